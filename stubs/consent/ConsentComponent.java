// Stand-in for the consent service.
package consent;

import android.content.Context;

import holder.ValueProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Provider contextProvider, storageProvider, backgroundProvider, uiProvider;
    public final Provider consentInfoProvider, settingsProvider, formLoaderProvider;

    private ConsentComponent(Context app) {
        contextProvider = new ValueProvider(app);
        storageProvider = Memoizer.memoize(() -> app.getSharedPreferences("consent", Context.MODE_PRIVATE));
        backgroundProvider = new ValueProvider(Executors.newSingleThreadExecutor());
        uiProvider = new ValueProvider(MainThread.handler);
        consentInfoProvider = Memoizer.memoize(() -> new ConsentState(new ConsentUpdater((Executor) backgroundProvider.get())));
        settingsProvider = consentInfoProvider;
        formLoaderProvider = Memoizer.memoize(() -> new FormLoader(new ValueProvider(new FormFactory(this))));
    }

    public static synchronized ConsentComponent of(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.contextProvider.get() != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
