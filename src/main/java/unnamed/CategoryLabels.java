/*
 * Maps each AdCategory to the string resource that names it on the dashboard.
 */
package unnamed;

import com.zenvivo.full.R;

/** The dashboard's category labels. */
public abstract class CategoryLabels {
    /** The string resource naming the category. */
    public static int categoryLabel(AdCategory category) {
        switch (category) {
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
            // The default covers TRAVEL and any constant not listed above, so such a constant also
            // shows as travel. A null category throws NullPointerException at the switch.
            default:
                return R.string.category_travel;
        }
    }
}
