// Stand-in for the lifecycle library.
package androidx.lifecycle;

public interface e_2 {
    void a(u_2 owner);

    void b(u_2 owner);

    void c(u_2 owner);

    void d(u_2 owner);

    void e(u_2 owner);

    void f(u_2 owner);
}
