// Stand-in for the consent service.
package request;

public final class RequestParams {
    public boolean underAgeOfConsent;
    public Object debugSettings;
    public String appIdentifier;
}
