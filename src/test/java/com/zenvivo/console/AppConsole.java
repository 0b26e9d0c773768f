/*
 * Drives the app under Robolectric as an interactive console, run either by a JUnit runner or
 * through main, which hands the class to JUnitCore. run builds the launcher activity and then
 * reads one command per line; execute acts on it, and after most commands show calls settle, which
 * pumps the main looper and the started services until the output stops changing, then prints the
 * screen, new activity starts and new toasts. The started list and toastsShown carry what is still
 * to print from one show to the next, and the services map keeps each service built once across
 * commands. print numbers fields, switches and sliders while listing, and type, switch and slide
 * look controls up again by such numbers through onControl.
 */
package com.zenvivo.console;

import android.app.AppOpsManager;
import android.app.Service;
import android.content.Context;
import android.os.Process;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.function.BiPredicate;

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
import org.robolectric.util.ReflectionHelpers;

import unnamed.ComposeHostView;

/**
 * The app's start: launches the launcher activity under Robolectric, prints what the screen shows
 * once the app has caught up with the last command, then each activity the app started and each toast it showed,
 * and reads commands from standard input:
 * tap TEXT | type N TEXT | switch N | slide N VALUE | back | wait SECONDS | allow | deny | screenshot NAME | show | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    /**
     * Exits with 0 only when every test in the class passed; each failure's stack trace goes to
     * standard error first.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppConsole.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Set once in run before any command, since every command, printout and lookup reaches the
     * activity through controller.get().
     */
    private ActivityController<MainActivity> controller;
    /**
     * Keyed by the service's class name, so a service is created once and every later start intent
     * for it goes to the same controller.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The activities the app started and the number of its toasts printed so far. */
    private final List<Intent> started = new ArrayList<>();
    /**
     * Index into the application's list of shown toasts of the next one to print; it is never
     * reset, so each toast is printed once.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        // As on a device where no app is chosen in the developer options to set mock locations.
        Context app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, so a check of this op made while the activity starts
        // up already sees the errored mode.
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the first show already sees a laid-out screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.print("> ");
        System.out.flush();
        // The loop also ends when standard input runs out; a blank line only prompts again.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("quit") || line.equals("exit")) {
                break;
            }
            // A runtime failure in one command, such as a bad number or a missing argument, is
            // printed and the loop goes on; checked exceptions from execute leave run and fail the
            // test.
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
        // Once input ends, the activity is taken down through pause, stop and destroy.
        controller.pause().stop().destroy();
    }

    private void execute(String line) throws Exception {
        // Only the first whitespace run splits, so "tap Save all" gives the command "tap" and the
        // argument "Save all"; a bare command leaves the argument empty.
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap": {
                // The page's item first, so that it is reached where it shares its text with the top row.
                if (tapComposed(arg)) {
                    break;
                }
                // Reached only when no composed host took the text; it falls back to the first
                // matching plain view.
                View target = find(arg);
                if (target == null) {
                    System.out.println("no such text: " + arg);
                    return;
                }
                target.performClick();
                break;
            }
            case "type": {
                // "type 2 hello world" gives index 2 and the text "hello world"; "type 2" alone
                // sets empty text and so clears the field.
                String[] field = arg.split("\\s+", 2);
                List<EditText> fields = new ArrayList<>();
                collect(root(), EditText.class, fields);
                int index = Integer.parseInt(field[0]);
                String typed = field.length > 1 ? field[1] : "";
                // The views' own fields, then the composed ones numbered on after them.
                if (index < fields.size()) {
                    fields.get(index).setText(typed);
                } else if (!onControl(ComposeHostView.FIELD, index - fields.size(), (host, i) -> host.typeText(i, typed))) {
                    System.out.println("no field " + index);
                    return;
                }
                break;
            }
            case "switch":
                // Fails with the message when there is no such switch or when the host's tapSwitch
                // returns false.
                if (!onControl(ComposeHostView.SWITCH, Integer.parseInt(arg), ComposeHostView::tapSwitch)) {
                    System.out.println("no switch " + arg + " that takes a tap");
                    return;
                }
                break;
            case "slide": {
                String[] slider = arg.split("\\s+", 2);
                // A missing value makes slider[1] throw, and run reports that as an error line.
                float value = Float.parseFloat(slider[1]);
                if (!onControl(ComposeHostView.SLIDER, Integer.parseInt(slider[0]), (host, i) -> host.slide(i, value))) {
                    System.out.println("no slider " + slider[0] + " that takes a value");
                    return;
                }
                break;
            }
            case "back":
                // Going through the dispatcher lets the callbacks the activity registered handle
                // back before any default handling.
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
                // At least 1 by 1, because createBitmap throws on a zero width or height, as a
                // root that has not been laid out has.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                // Relative to the working directory, created on first use.
                File dir = new File("target/screenshots");
                dir.mkdirs();
                File file = new File(dir, (arg.isEmpty() ? "screen" : arg) + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + file.getPath());
                // Returning here skips the closing show, so the screen is not printed again after
                // a screenshot.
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
                // A new int array is all zeros, which is PERMISSION_GRANTED; allow also grants the
                // permissions to the application so later permission checks agree, while deny
                // fills in PERMISSION_DENIED and grants nothing.
                int[] results = new int[request.requestedPermissions.length];
                if (parts[0].equals("allow")) {
                    Shadows.shadowOf(controller.get().getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
                }
                // The result goes straight to the activity with the request's own code, as the
                // system would deliver it.
                controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            }
            case "show":
                // show has no action of its own; breaking out reaches the closing show, which
                // prints the screen again.
                break;
            default:
                System.out.println("commands: tap TEXT | type N TEXT | switch N | slide N VALUE | back | wait SECONDS | allow | deny"
                        + " | screenshot NAME | show | quit");
                // The usage line is printed without settling or printing the screen.
                return;
        }
        // Every command that breaks out of the switch ends here, so its effect is printed once the
        // app has caught up.
        show();
    }

    /** Runs the services the app started, as the system would: created once, then each start command. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws Exception {
        ShadowApplication app = Shadows.shadowOf(controller.get().getApplication());
        // getNextStartedService takes each start request off the queue, so each intent is handled
        // once even though wait and settle call this repeatedly.
        for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                // The class comes from the intent's component name; one that cannot be loaded
                // throws a checked exception that leaves execute and run.
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            // Every start command is sent with flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    private View root() {
        // The window's decor view is the root for printing, text lookup, field collection and
        // screenshots.
        return controller.get().getWindow().getDecorView();
    }

    /** Prints the screen once the app has caught up, then the activities it started and the toasts it showed since. */
    private void show() throws Exception {
        // settle runs first, so what follows reflects the app after it has caught up with the
        // command.
        settle();
        System.out.print(screen());
        for (Intent intent : started) {
            System.out.println("started: " + describe(intent));
        }
        // Cleared after printing, so each activity start appears under exactly one show.
        started.clear();
        List<Toast> toasts = Shadows.shadowOf(controller.get().getApplication()).getShownToasts();
        // With two toasts already printed and three shown, only the third is printed now and
        // toastsShown ends at 3.
        for (; toastsShown < toasts.size(); toastsShown++) {
            // The toast's text is read by reflection from a field named text on its shadow object.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadows.shadowOf(toasts.get(toastsShown)), "text"));
        }
    }

    /**
     * Lets the main looper and the started services run, and real time pass for the work on background threads, until
     * the screen, the started activities and the toasts have stayed the same for half a second (ten seconds at most).
     */
    private void settle() throws Exception {
        ShadowApplication app = Shadows.shadowOf(controller.get().getApplication());
        String before = null;
        // same counts rounds in a row with an unchanged signature; the first round never matches
        // the null before, so the loop ends after ten equal rounds, about half a second at 50 ms
        // each, or after 200 rounds.
        for (int same = 0, round = 0; same < 10 && round < 200; round++) {
            ShadowLooper.idleMainLooper();
            runStartedServices();
            for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
                started.add(intent);
            }
            // The counts of started activities and shown toasts join the screen text, so a new
            // start or toast resets the count even when the screen looks the same.
            String now = screen() + started.size() + " " + app.getShownToasts().size();
            same = now.equals(before) ? same + 1 : 0;
            before = now;
            // A real sleep, so work on background threads can progress between rounds.
            Thread.sleep(50);
        }
    }

    /** An activity start: its action (or component) and data; for a chooser, the inner intent's type, subject or file and first lines of text. */
    private static String describe(Intent intent) {
        // Falls back to the component when the intent has no action.
        StringBuilder out = new StringBuilder(intent.getAction() != null ? intent.getAction() : String.valueOf(intent.getComponent()));
        if (intent.getData() != null) {
            out.append(' ').append(intent.getData());
        }
        // Only an intent carried in EXTRA_INTENT, as a chooser carries one, gets its type,
        // subject, stream name and text appended.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        if (inner != null) {
            out.append(": ").append(inner.getAction()).append(' ').append(inner.getType());
            CharSequence subject = inner.getCharSequenceExtra(Intent.EXTRA_SUBJECT);
            Uri stream = inner.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            if (subject != null) {
                out.append(", ").append(subject);
            }
            if (stream != null) {
                out.append(", ").append(stream.getLastPathSegment());
            }
            CharSequence text = inner.getCharSequenceExtra(Intent.EXTRA_TEXT);
            // The limit of 6 keeps the rest of the text in a sixth piece that only signals more:
            // eight lines give six pieces, five are printed, then the ellipsis.
            String[] lines = text != null && text.length() > 0 ? text.toString().split("\n", 6) : new String[0];
            for (int i = 0; i < Math.min(lines.length, 5); i++) {
                out.append("\n    ").append(lines[i]);
            }
            if (lines.length > 5) {
                out.append("\n    ...");
            }
        }
        return out.toString();
    }

    private String screen() {
        if (controller.get().isFinishing()) {
            // A finishing activity has no tree printed, only this line.
            return "(the activity has finished)\n";
        }
        StringBuilder out = new StringBuilder("---- " + controller.get().getClass().getSimpleName() + " ----\n");
        // The three counters are shared by the whole recursion, so the numbers run across the
        // tree: fields at index 0, switches at 1, sliders at 2.
        print(root(), new int[3], out);
        return out.toString();
    }

    /** Lists the view's texts; numbered, as the commands take them: fields (index 0), switches (1) and sliders (2). */
    private void print(View view, int[] number, StringBuilder out) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is itself a TextView, and a checkable TextView such as a check box is too, so
        // these cases must come before the plain TextView one.
        if (view instanceof EditText) {
            out.append("[field " + number[0]++ + "] " + ((EditText) view).getText()
                    + (((EditText) view).getHint() != null ? " (" + ((EditText) view).getHint() + ")" : "")).append('\n');
        } else if (view instanceof Checkable && view instanceof TextView) {
            out.append("[" + (((Checkable) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) {
                // Angle brackets mark a clickable text; empty texts are left out.
                out.append(view.isClickable() ? "<" + text + ">" : text).append('\n');
            }
        } else if (view instanceof ComposeHostView) {
            for (String text : ((ComposeHostView) view).visibleTexts()) {
                // The field marker becomes a numbered field label, "[x]" and "[ ]" get a switch
                // number, and a text starting with the slider marker gets a numbered slider label
                // followed by the rest of that text.
                out.append(text.equals(ComposeHostView.FIELD) ? "[field " + number[0]++ + "]"
                        : text.equals("[x]") || text.equals("[ ]") ? text + " switch " + number[1]++
                        : text.startsWith(ComposeHostView.SLIDER) ? "[slider " + number[2]++ + "]" + text.substring(ComposeHostView.SLIDER.length())
                        : text).append('\n');
            }
        } else if (view.getContentDescription() != null) {
            // Views without text, such as image buttons, are listed by their content description.
            out.append(view.isClickable() ? "<" + view.getContentDescription() + ">" : view.getContentDescription()).append('\n');
        }
        // Children follow in their index order, depth first, which fixes the order of the numbers.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), number, out);
            }
        }
    }

    /** The composed views shown, in the order they are listed. */
    private List<ComposeHostView> hosts() {
        List<ComposeHostView> hosts = new ArrayList<>();
        collect(root(), ComposeHostView.class, hosts);
        // Hosts that are not shown are dropped, as print skips views whose own or an ancestor's
        // visibility is not VISIBLE.
        hosts.removeIf(host -> !host.isShown());
        return hosts;
    }

    /** Hands the index-th composed control of the kind (numbered on across the views as listed) to the action; false if there is none. */
    private boolean onControl(String kind, int index, BiPredicate<ComposeHostView, Integer> action) {
        // Hosts holding two and three switches turn "switch 3" into switch 1 of the second host: 3
        // is not below 2, so the index drops to 1, which is below 3.
        for (ComposeHostView host : hosts()) {
            if (index < host.count(kind)) {
                // A negative index stops at the first host and gives false without calling the
                // action.
                return index >= 0 && action.test(host, index);
            }
            index -= host.count(kind);
        }
        return false;
    }

    private boolean tapComposed(String text) {
        for (ComposeHostView host : hosts()) {
            // The first shown host, in tree order, whose tapText takes the text wins; the rest are
            // not tried.
            if (host.tapText(text)) {
                return true;
            }
        }
        return false;
    }

    private View find(String text) {
        List<View> views = new ArrayList<>();
        collect(root(), View.class, views);
        // The first visible view in tree order whose text, or content description for a non-text
        // view, matches ignoring case is chosen; only that view's own visibility is checked.
        for (View view : views) {
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (shown != null && shown.toString().equalsIgnoreCase(text) && view.getVisibility() == View.VISIBLE) {
                View clickable = view;
                // Climbs to the nearest clickable ancestor, so a label inside a clickable row
                // clicks the row; with none clickable the matched view itself is returned.
                while (clickable != null && !clickable.isClickable()) {
                    clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                }
                return clickable != null ? clickable : view;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // A view is added before its children, so the list is in the same depth-first order print
        // uses.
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
