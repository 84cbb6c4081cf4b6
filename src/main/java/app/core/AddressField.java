package app.core;

import com.targamgi.app.R;

import kotlin.jvm.functions.Function1;

/** The TV-app update notice of the devices page: title, body and the button that hands on to onDismiss. */
public final class AddressField {
    private AddressField() {
    }

    public static void UpdateNotice(Function1 onDismiss, UiComposer composer, int changed) {
        composer.startGroup(-1032715823);
        SettingsToggles.line(StringResources.stringResource(R.string.tvapp_update_title, composer), AppColors.textPrimary, composer);
        SettingsToggles.line(StringResources.stringResource(R.string.tvapp_update_body, composer), AppColors.textSecondary, composer);
        Clock onClick = () -> onDismiss.invoke(Boolean.TRUE);
        Widgets.textButton(StringResources.stringResource(R.string.tvapp_update_button, composer), null, 0L, onClick, composer, 0, 0);
        composer.endGroup();
    }
}
