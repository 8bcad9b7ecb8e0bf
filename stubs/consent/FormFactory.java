// Stand-in for the consent service.
package consent;

public final class FormFactory {
    public final ConsentComponent component;

    public FormFactory(ConsentComponent component) {
        this.component = component;
    }
}
