package com.zenvivo.console;

import android.app.AppOpsManager;
import android.app.Service;
import android.content.Context;
import android.os.Process;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvivo.ui.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;

/**
 * The app's start: launches the launcher activity under Robolectric, prints what the screen shows
 * and reads commands from standard input:
 * tap TEXT | type N TEXT | back | wait SECONDS | allow | deny | screenshot NAME | show | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppConsole.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private ActivityController<MainActivity> controller;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    @Test
    public void run() throws Exception {
        // As on a device where no app is chosen in the developer options to set mock locations.
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("quit") || line.equals("exit")) {
                break;
            }
            try {
                if (!line.isEmpty()) {
                    execute(line);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.print("> ");
            System.out.flush();
        }
        controller.pause().stop().destroy();
    }

    private void execute(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap": {
                View target = find(arg);
                if (target == null && tapComposed(arg)) {
                    break;
                }
                if (target == null) {
                    System.out.println("no such text: " + arg);
                    return;
                }
                target.performClick();
                break;
            }
            case "type": {
                String[] field = arg.split("\\s+", 2);
                List<EditText> fields = new ArrayList<>();
                collect(root(), EditText.class, fields);
                int index = Integer.parseInt(field[0]);
                String typed = field.length > 1 ? field[1] : "";
                if (index < fields.size()) {
                    fields.get(index).setText(typed);
                } else {
                    // Then the composed text fields, numbered on after the views' own.
                    List<ComposeHostView> hosts = new ArrayList<>();
                    collect(root(), ComposeHostView.class, hosts);
                    index -= fields.size();
                    for (ComposeHostView host : hosts) {
                        if (host.typeText(index, typed)) {
                            break;
                        }
                        index -= host.fieldCount();
                    }
                }
                break;
            }
            case "back":
                controller.get().getOnBackPressedDispatcher().onBackPressed();
                break;
            case "wait":
                // Real time passes too, for the work that runs on background threads.
                for (long left = (long) (Double.parseDouble(arg) * 1000); left > 0; left -= 100) {
                    Thread.sleep(Math.min(left, 100));
                    ShadowLooper.idleMainLooper(Math.min(left, 100), TimeUnit.MILLISECONDS);
                    runStartedServices();
                }
                break;
            case "screenshot": {
                View root = root();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                File dir = new File("target/screenshots");
                dir.mkdirs();
                File file = new File(dir, (arg.isEmpty() ? "screen" : arg) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + file.getPath());
                return;
            }
            case "allow":
            case "deny": {
                // Answers the app's last permission request as a person would in the system dialog.
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(controller.get()).getLastRequestedPermission();
                if (request == null) {
                    System.out.println("no permission request");
                    return;
                }
                int[] results = new int[request.requestedPermissions.length];
                if (parts[0].equals("allow")) {
                    Shadows.shadowOf(controller.get().getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
                }
                controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            }
            case "show":
                break;
            default:
                System.out.println("commands: tap TEXT | type N TEXT | back | wait SECONDS | allow | deny | screenshot NAME | show | quit");
                return;
        }
        ShadowLooper.idleMainLooper();
        runStartedServices();
        show();
    }

    /** Runs the services the app started, as the system would: created once, then each start command. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws Exception {
        ShadowApplication app = Shadows.shadowOf(controller.get().getApplication());
        for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    private void show() {
        ShadowLooper.idleMainLooper();
        if (controller.get().isFinishing()) {
            System.out.println("(the activity has finished)");
            return;
        }
        System.out.println("---- " + controller.get().getClass().getSimpleName() + " ----");
        print(root(), new int[] {0});
    }

    private void print(View view, int[] fieldIndex) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("[field " + fieldIndex[0]++ + "] " + ((EditText) view).getText()
                    + (((EditText) view).getHint() != null ? " (" + ((EditText) view).getHint() + ")" : ""));
        } else if (view instanceof Checkable && view instanceof TextView) {
            System.out.println("[" + (((Checkable) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText());
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) {
                System.out.println(view.isClickable() ? "<" + text + ">" : text);
            }
        } else if (view instanceof ComposeHostView) {
            for (String text : ((ComposeHostView) view).visibleTexts()) {
                System.out.println(text.equals(ComposeHostView.FIELD) ? "[field " + fieldIndex[0]++ + "]" : text);
            }
        } else if (view.getContentDescription() != null) {
            System.out.println(view.isClickable() ? "<" + view.getContentDescription() + ">" : view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), fieldIndex);
            }
        }
    }

    private boolean tapComposed(String text) {
        List<ComposeHostView> hosts = new ArrayList<>();
        collect(root(), ComposeHostView.class, hosts);
        for (ComposeHostView host : hosts) {
            if (host.tapText(text)) {
                return true;
            }
        }
        return false;
    }

    private View find(String text) {
        List<View> views = new ArrayList<>();
        collect(root(), View.class, views);
        for (View view : views) {
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (shown != null && shown.toString().equalsIgnoreCase(text) && view.getVisibility() == View.VISIBLE) {
                View clickable = view;
                while (clickable != null && !clickable.isClickable()) {
                    clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                }
                return clickable != null ? clickable : view;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }
}
