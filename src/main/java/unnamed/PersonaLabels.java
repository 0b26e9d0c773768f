/*
 * Maps persona enums to Android string resource ids for display. Each switch returns a fixed id
 * per listed constant, and a default branch covers every other constant.
 */
package unnamed;

import com.zenvivo.full.R;

/** The string resources naming a persona's age range and occupation. */
public abstract class PersonaLabels {
    /**
     * Six ranges map to their own labels. Default gives the 65-plus label, so any AgeRange
     * constant not listed here, including AGE_65_PLUS or a later one, shows as 65 plus. A null age
     * throws NullPointerException from the switch.
     */
    public static Integer ageGroupLabel(AgeRange age) {
        switch (age) {
            case AGE_18_24:
                return R.string.persona_age_18_24;
            case AGE_25_34:
                return R.string.persona_age_25_34;
            case AGE_35_44:
                return R.string.persona_age_35_44;
            case AGE_45_54:
                return R.string.persona_age_45_54;
            case AGE_55_64:
                return R.string.persona_age_55_64;
            default:
                return R.string.persona_age_65_plus;
        }
    }

    /**
     * Eleven occupations have their own label. Any other constant falls to the "other" label, and
     * null throws NullPointerException. The int id is boxed into the Integer result.
     */
    public static Integer occupationLabel(Occupation occupation) {
        switch (occupation) {
            case STUDENT:
                return R.string.persona_occupation_student;
            case TEACHER:
                return R.string.persona_occupation_teacher;
            case ENGINEER:
                return R.string.persona_occupation_engineer;
            case HEALTHCARE:
                return R.string.persona_occupation_healthcare;
            case LEGAL:
                return R.string.persona_occupation_legal;
            case FINANCE_PROF:
                return R.string.persona_occupation_finance_prof;
            case RETAIL:
                return R.string.persona_occupation_retail;
            case TRADES:
                return R.string.persona_occupation_trades;
            case CREATIVE:
                return R.string.persona_occupation_creative;
            case RETIRED:
                return R.string.persona_occupation_retired;
            case HOMEMAKER:
                return R.string.persona_occupation_homemaker;
            default:
                return R.string.persona_occupation_other;
        }
    }
}
