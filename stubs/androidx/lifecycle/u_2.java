// Stand-in for the lifecycle library.
package androidx.lifecycle;

public interface u_2 {
}
