// Stand-in for the ads SDK.
package client;

public interface AdapterStatusListener {
    void onSuccess();

    void onFailure(int errorCode);
}
