// Stand-in for the consent service.
package consent;

public final class FormConfig {
}
