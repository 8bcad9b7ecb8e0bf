// Stand-in for the consent service.
package consent;

public interface Provider {
    Object get();
}
