package com.zenvivo.ui;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import kotlin.Unit;
import unnamed.ButtonComposables;
import unnamed.Buttons;
import unnamed.CardHelpers;
import unnamed.ColorSchemeLocals;
import unnamed.ComposeContentSwitch;
import unnamed.Dialogs;
import unnamed.ContentScope;
import unnamed.CoroutineBridge;
import unnamed.DialogButtonContent;
import unnamed.MutableStateValue;
import unnamed.NoArgCallback;
import unnamed.ProfileViewModel;
import unnamed.ScreenContentLambda;
import unnamed.SnapshotStates;
import unnamed.TextComposables;
import unnamed.TextFields;
import unnamed.UiComposer;
import unnamed.UiModifier;

/**
 * The settings page's profile and location parts. Custom interests (ProfileViewModel): the interests stored in the
 * demographic profile, a field with ComposeContentSwitch's case 28 as its placeholder, the add icon (case 29) storing
 * what was typed, and "Clear profile" (ScreenContentLambda's case 27) removing the profile. The location module: once
 * this app may set mock locations, the success card (case 18); until then a "Set up location" control opening the setup
 * dialog (ComposeContentSwitch's cases 17 and 18, its buttons ScreenContentLambda's cases 16 and 17).
 */
final class ProfilePages {
    /** Group keys: the interests list, and the location part in either state. */
    private static final int INTERESTS = 1;
    private static final int LOCATION_READY = 2;
    private static final int LOCATION_SETUP = 3;

    private ProfilePages() {
    }

    static void customInterests(ProfileViewModel profile, UiModifier fullWidth, UiComposer ui) {
        MutableStateValue interests = SnapshotStates.collectAsState(profile.customInterests, ui);
        Object remembered = ui.rememberedValue();
        if (remembered == UiComposer.EMPTY) {
            remembered = SnapshotStates.mutableStateOf("");
            ui.updateRememberedValue(remembered);
        }
        MutableStateValue typed = (MutableStateValue) remembered;
        // One group for the list, however long, so the controls after it keep their places.
        ui.startReplaceGroup(INTERESTS);
        for (Object interest : (List<?>) interests.getValue()) {
            TextComposables.text((String) interest, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262142);
        }
        ui.end(false);
        TextFields.outlinedTextField((String) typed.getValue(), text -> {
            typed.setValue(text);
            return Unit.INSTANCE;
        }, fullWidth, false, null, null, new ComposeContentSwitch(28), null, null, null, true, 1, 1, null, null, ui, 0, 0, 0);
        ButtonComposables.IconButton(0, new ComposeContentSwitch(29), () -> {
            profile.addCustomInterest((String) typed.getValue());
            typed.setValue("");
            return Unit.INSTANCE;
        }, ui, null, null, null, true);
        Buttons.outlinedButton(() -> {
            profile.clearProfile();
            return Unit.INSTANCE;
        }, fullWidth, true, null, null, null, null, new ScreenContentLambda(27), ui, 0, 0);
    }

    /** Whether this app is the one chosen to set mock locations (developer options). */
    static boolean mockLocationAllowed(Activity activity) {
        AppOpsManager ops = activity.getSystemService(AppOpsManager.class);
        return ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), activity.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    static void locationModule(Activity activity, NoArgCallback openSetup, UiModifier fullWidth, UiComposer ui) {
        boolean ready = mockLocationAllowed(activity);
        ui.startReplaceGroup(ready ? LOCATION_READY : LOCATION_SETUP);
        if (ready) {
            CardHelpers.Card(fullWidth, null, CoroutineBridge.cardColors(ColorSchemeLocals.colorScheme(ui).primaryContainer, ui),
                    null, new ScreenContentLambda(18), ui, 0, 0);
        } else {
            Buttons.outlinedButton(openSetup, fullWidth, true, null, null, null, null,
                    (scope, c, changed) -> new ComposeContentSwitch(17).invoke(c, 0), ui, 0, 0);
        }
        ui.end(false);
    }

    /** "Open developer options" opens them and closes the dialog; "Got it" closes it. */
    static void locationSetupDialog(Activity activity, NoArgCallback close, UiComposer ui) {
        NoArgCallback openDeveloperOptions = () -> {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
            close.invoke();
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(close, new DialogButtonContent(8, openDeveloperOptions), null, new DialogButtonContent(9, close),
                new ComposeContentSwitch(17), new ComposeContentSwitch(18), null, 0L, 0L, 0L, 0L, null, ui, 0);
    }
}
