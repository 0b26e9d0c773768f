/*
 * Shares action-log content through LogScreens.shareText, with the MIME type and file name chosen
 * by kind. For kinds 1, 2 and any unlisted value, the input is already formatted text. For kind 0,
 * the input is one ActionLogEntity, which is rendered here as plain text. Every branch passes
 * along the stored context and destination and returns Unit.INSTANCE, so the object can act as a
 * SuspendAction callback.
 */
package unnamed;

import android.content.Context;

import com.zenvivo.data.db.ActionLogEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;

public final class ActionLogExporter implements SuspendAction {
    /**
     * Selects the export branch: 0 means one entry as plain text, 1 HTML, 2 JSON, and any other
     * value CSV.
     */
    public final int kind;
    public final Context appContext;
    public final String destination;


    public ActionLogExporter(Context context, String destination, int kind) {
        this.kind = kind;
        appContext = context;
        this.destination = destination;
    }
    /**
     * Always sets kind to 0, so instances built here take the single-entry plain-text branch.
     */
    public ActionLogExporter(Context context, final ActionLogFormat format, String destination) {
        this.kind = 0;
        appContext = context;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object input) {
        // Cases are matched by value, so default catches only kinds outside 0..2 even though it is
        // listed first. In default and cases 1 and 2 the input must be a String, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            default:
                LogScreens.shareText(appContext, (String) input, "text/csv", "action_log.csv", destination);
                return Unit.INSTANCE;
            case 1:
                LogScreens.shareText(appContext, (String) input, "text/html", "action_log.html", destination);
                return Unit.INSTANCE;
            case 2:
                LogScreens.shareText(appContext, (String) input, "application/json", "action_log.json", destination);
                return Unit.INSTANCE;
            case 0:
                ActionLogEntity entity;
                String line;
                ArrayList metadataEntries;
                StringBuilder sb = new StringBuilder();
                // The text is built line by line: the formatted timestamp, then "type · category",
                // then the described detail, then one "key: value" line per metadata entry, then a
                // status line with no trailing newline. For example, a successful entry with one
                // metadata pair yields five lines ending in "Status: success".
                entity = (ActionLogEntity) input;
                Date date = new Date(entity.getTimestamp());

                sb.append(ActionLogFormat.DATE_FORMAT.format(date));
                sb.append('\n');
                StringBuilder sb1 = sb;
                StringBuilder sb2 = sb1.append(entity.getActionType() + " · " + entity.getCategory());
                sb2.append('\n');
                line = ActionDescriptions.describe(entity.getActionType(), entity.getDetail());
                sb2.append(line);
                sb2.append('\n');
                metadataEntries = ActionLogFormat.parseMetadata(entity.getMetadata());
                Iterator iter = metadataEntries.iterator();
                while(iter.hasNext()) {
                    KeyValue entry = (KeyValue) iter.next();
                    sb2.append(entry.key + ": " + entry.value);
                    sb2.append('\n');
                }

                // Starts as failed and is replaced only when getSuccess() returns true.
                line = "Status: failed";
                if (entity.getSuccess()) {
                    line = "Status: success";
                }

                sb2.append(line);
                LogScreens.shareText(appContext, sb2.toString(), "text/plain", "action_log_entry.txt", destination);
                return Unit.INSTANCE;
        }
    }
}
