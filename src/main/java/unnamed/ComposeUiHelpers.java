package unnamed;

import com.zenvivo.full.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The dashboard's UI helpers: the stand-in's layout helpers, dialog and scrolling, and the category labels. */
public abstract class ComposeUiHelpers extends LayoutHelpers {
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, UiModifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, ShapeSpec shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, UiComposer composer, int changed) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed);
    }

    public static int[] rememberScrollState(UiComposer composer) {
        return Scrolls.rememberScrollState(composer);
    }

    public static UiModifier verticalScroll(UiModifier modifier, Object state) {
        return Scrolls.verticalScroll(modifier, state);
    }

    /** The string resource naming the category. */
    public static int categoryLabel(Category category) {
        switch ((AdCategory) category) {
            case AUTOMOTIVE:
                return R.string.category_automotive;
            case BEAUTY:
                return R.string.category_beauty;
            case EDUCATION:
                return R.string.category_education;
            case FASHION:
                return R.string.category_fashion;
            case FINANCE:
                return R.string.category_finance;
            case FOOD:
                return R.string.category_food;
            case GAMING:
                return R.string.category_gaming;
            case HOME:
                return R.string.category_home;
            case SPORTS:
                return R.string.category_sports;
            case TECHNOLOGY:
                return R.string.category_technology;
            default:
                return R.string.category_travel;
        }
    }
}
