/*
 * Runs one of two log-export actions when invoked, chosen by mode, then calls onDone and returns
 * Unit. Mode 0 opens the issue tracker in a browser. It uses a plain bug template when content
 * lacks "crash"; otherwise it uses a crash template whose query carries the device, Android
 * release, app version, flavor and the detail text as the stack trace. That trace is shortened,
 * and copied to the clipboard, when it does not fit. Any other mode writes content as a plain-text
 * file named detail into Downloads. Any throwable, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zenvivo.full.R;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ReportIssueAction implements Function0 {

    public final Context context;

    public final Function0 onDone;

    public final String content;

    public final String detail;

    /**
     * 0 selects the browser report, where detail is the stack trace. Any other value selects the
     * file save, where detail is the file name.
     */
    public final int mode;

    public ReportIssueAction(Context context, String content, String detail, Function0 onDone, int mode) {
        this.mode = mode;
        this.context = context;
        this.content = content;
        this.detail = detail;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                default: {
                    // MediaStore.Downloads needs Android 10 (API 29). Older devices only get a
                    // toast, and onDone still runs.
                    if (Build.VERSION.SDK_INT < 29) {
                        Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_save_requires_android_10), 0).show();
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", this.detail);
                        values.put("mime_type", "text/plain");
                        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                        // insert returns null when no row can be created, which leads to the
                        // failure toast.
                        Uri uri = this.context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                        if (uri != null) {
                            OutputStream stream = this.context.getContentResolver().openOutputStream(uri);
                            if (stream != null) {
                                try {
                                    byte[] bytes = this.content.getBytes(Charsets.UTF_8);
                                    stream.write(bytes);
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseableKt.closeFinally(stream, error);
                                    }
                                }

                                stream.close();
                            }

                            Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_saved_to_downloads, this.detail), 0).show();
                        } else {
                            Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_save_failed), 0).show();
                        }
                    }

                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
                case 0: {
                    // The match is case-sensitive, so only lowercase "crash" picks the crash
                    // template.
                    if (!StringsKt.contains(this.content, "crash", false)) {
                        Intent issueIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://issues.example/tracker/issues/new?template=bug_report.yml"));
                        try {
                            this.context.startActivity(issueIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_no_browser_issue_tracker), 1).show();
                        }
                    } else {
                        String manufacturer = Build.MANUFACTURER;
                        String model = Build.MODEL;
                        // Device name rules: an empty manufacturer gives the model, and an empty
                        // model gives the manufacturer with its first letter title-cased. A model
                        // that starts with the manufacturer, ignoring case, stands alone.
                        // Otherwise the two are joined, so "acme" with "X1" becomes "Acme X1",
                        // while "acme" with "ACME X1" gives "ACME X1".
                        String brand = StringsKt.trim(manufacturer).toString();
                        String device = StringsKt.trim(model).toString();
                        String deviceName;
                        if (brand.length() != 0) {
                            if (device.length() == 0) {
                                deviceName = brand;
                                if (brand.length() > 0) {
                                    deviceName = CharsKt.titlecase(brand.charAt(0)) + brand.substring(1);
                                }
                            } else if (!device.regionMatches(true, 0, brand, 0, brand.length())) {
                                // Prefix the model with the manufacturer unless the model already starts with it.
                                if (brand.length() > 0) {
                                    brand = CharsKt.titlecase(brand.charAt(0)) + brand.substring(1);
                                }
                                deviceName = brand + " " + device;
                            } else {
                                deviceName = device;
                            }
                        } else {
                            deviceName = device;
                        }

                        String release = Build.VERSION.RELEASE;
                        // A null release falls back to the SDK level as text, for example "33".
                        if (release == null) {
                            release = String.valueOf(Build.VERSION.SDK_INT);
                        }

                        // The flavor string is the constant "full", so the label here is always
                        // "Full".
                        String flavor = "full".toLowerCase(Locale.ROOT);
                        String flavorLabel;
                        if (flavor.equals("play")) {
                            flavorLabel = "Play";
                        } else if (flavor.equals("full")) {
                            flavorLabel = "Full";
                        } else {
                            flavorLabel = "Not sure";
                        }

                        // Each query value is form-encoded as UTF-8, so a space becomes a plus
                        // sign.
                        String encodedDevice = URLEncoder.encode(deviceName, "UTF-8");
                        String encodedRelease = URLEncoder.encode(release, "UTF-8");
                        String encodedVersion = URLEncoder.encode("0.4.1 (401)", "UTF-8");
                        String encodedFlavor = URLEncoder.encode(flavorLabel, "UTF-8");
                        String baseUrl = "https://issues.example/tracker/issues/new?template=crash_report.yml&device="
                                + encodedDevice + "&android_version=" + encodedRelease + "&app_version=" + encodedVersion
                                + "&flavor=" + encodedFlavor;
                        // Room left for the stack trace within the URL length budget.
                        int remaining = 6987 - baseUrl.length();
                        // The budget check leaves out the 13 characters of "&stack_trace=". With a
                        // 300-character base, remaining is 6687, and an encoded trace of up to
                        // 6687 characters is sent whole.
                        String encodedTrace = URLEncoder.encode(this.detail, "UTF-8");
                        IssueLink link;
                        if (encodedTrace.length() <= remaining) {
                            link = new CompleteIssueLink(baseUrl + "&stack_trace=" + encodedTrace);
                        } else {
                            // Otherwise the first 2000 characters plus a note are sent, or the
                            // first 1500 if that still exceeds the budget. The note's encoded
                            // length counts toward the budget too.
                            String truncated = URLEncoder.encode(StringsKt.take(this.detail, 2000)
                                    .concat("\n\n[\u2026truncated \u2014 full trace copied to clipboard, paste below]"), "UTF-8");
                            if (truncated.length() > remaining) {
                                truncated = URLEncoder.encode(StringsKt.take(this.detail, 1500)
                                        .concat("\n\n[\u2026truncated \u2014 full trace copied to clipboard, paste below]"), "UTF-8");
                            }

                            // The truncated link keeps the full detail so it can be put on the
                            // clipboard once the browser opens.
                            link = new TruncatedIssueLink(baseUrl + "&stack_trace=" + truncated, this.detail);
                        }

                        Intent reportIntent = new Intent("android.intent.action.VIEW", Uri.parse(link.getUrl()));
                        try {
                            this.context.startActivity(reportIntent);
                            if (link instanceof CompleteIssueLink) {
                                Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_crash_report_ready), 1).show();
                            } else {
                                if (!(link instanceof TruncatedIssueLink)) {
                                    // Any IssueLink other than the two handled kinds ends here
                                    // with an exception.
                                    throw new NoWhenBranchMatchedException();
                                }

                                ClipboardUtils.copyText(this.context, ((TruncatedIssueLink) link).fullTrace, true);
                                Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_trace_truncated), 1).show();
                            }
                        } catch (ActivityNotFoundException e) {
                            // Without a browser, the whole trace goes to the clipboard, whether or
                            // not it was truncated.
                            ClipboardUtils.copyText(this.context, this.detail, true);
                            Toast.makeText(this.context, this.context.getString(R.string.log_export_toast_no_browser_clipboard), 1).show();
                        }
                    }

                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only satisfies the compiler. The caught
            // throwable itself propagates, even if it is checked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object is thrown.
        throw (T) thrown;
    }
}
