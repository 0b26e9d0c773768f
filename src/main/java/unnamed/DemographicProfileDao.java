/*
 * Stores and loads one user demographic profile through Room. readDemographics runs a single-row
 * query on a read-only connection and maps each column, turning stored names back into enum
 * constants with the to* converters. saveProfile hands the profile to insertAdapter inside a write
 * transaction. Both go through DBUtil.performSuspending, so a caller may get the coroutine
 * suspension marker instead of a result. The converters accept only exact constant names and throw
 * for anything else, so one bad stored value fails the whole read.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zenvivo.data.db.PhantomDatabase_Impl;
import com.zenvivo.targeting.layer1.UserDemographicProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Database access for the user's demographic profile, with converters from the stored
 * names back to their enum values.
 */
public final class DemographicProfileDao {
    /**
     * Typed as the base RoomDatabase, which is all performSuspending needs.
     */
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;

    public DemographicProfileDao(PhantomDatabase_Impl database) {
        this.database = database;
        // The adapter receives this DAO, exists as soon as construction ends and is reused for
        // every save.
        insertAdapter = new MultiTableInsertAdapter(this);
    }

    public static AgeRange toAgeRange(String name) {
        // Matching is exact and case-sensitive, and a null name makes the string switch throw
        // NullPointerException before any case is tried.
        switch (name) {
            case "AGE_65_PLUS":
                return AgeRange.AGE_65_PLUS;
            case "AGE_18_24":
                return AgeRange.AGE_18_24;
            case "AGE_25_34":
                return AgeRange.AGE_25_34;
            case "AGE_35_44":
                return AgeRange.AGE_35_44;
            case "AGE_45_54":
                return AgeRange.AGE_45_54;
            case "AGE_55_64":
                return AgeRange.AGE_55_64;
            default:
                break;
        }
        // Any name not listed above ends here.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
    }

    /**
     * Same rule as toAgeRange: an exact name gives a Gender, and any other name throws
     * IllegalArgumentException.
     */
    public static Gender toGender(String name) {
        switch (name) {
            case "PREFER_NOT_TO_SAY":
                return Gender.PREFER_NOT_TO_SAY;
            case "MALE":
                return Gender.MALE;
            case "FEMALE":
                return Gender.FEMALE;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
    }

    public static Occupation toOccupation(String name) {
        // Same rule as toAgeRange; OTHER here gives Occupation.OTHER, separate from the Region
        // constant of the same name.
        switch (name) {
            case "RETAIL":
                return Occupation.RETAIL;
            case "TRADES":
                return Occupation.TRADES;
            case "CREATIVE":
                return Occupation.CREATIVE;
            case "ENGINEER":
                return Occupation.ENGINEER;
            case "FINANCE_PROF":
                return Occupation.FINANCE_PROF;
            case "STUDENT":
                return Occupation.STUDENT;
            case "TEACHER":
                return Occupation.TEACHER;
            case "LEGAL":
                return Occupation.LEGAL;
            case "OTHER":
                return Occupation.OTHER;
            case "HOMEMAKER":
                return Occupation.HOMEMAKER;
            case "HEALTHCARE":
                return Occupation.HEALTHCARE;
            case "RETIRED":
                return Occupation.RETIRED;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
    }

    public static Region toRegion(String name) {
        // Same exact-name rule, applied to the region column.
        switch (name) {
            case "MIDDLE_EAST_AFRICA":
                return Region.MIDDLE_EAST_AFRICA;
            case "MEXICO":
                return Region.MEXICO;
            case "QUEBEC":
                return Region.QUEBEC;
            case "SWITZERLAND":
                return Region.SWITZERLAND;
            case "US_SOUTHEAST":
                return Region.US_SOUTHEAST;
            case "US_SOUTHWEST":
                return Region.US_SOUTHWEST;
            case "EASTERN_EUROPE":
                return Region.EASTERN_EUROPE;
            case "LATIN_AMERICA":
                return Region.LATIN_AMERICA;
            case "UK":
                return Region.UK;
            case "PERU":
                return Region.PERU;
            case "CHILE":
                return Region.CHILE;
            case "OTHER":
                return Region.OTHER;
            case "SPAIN":
                return Region.SPAIN;
            case "COLOMBIA":
                return Region.COLOMBIA;
            case "ASIA_PACIFIC":
                return Region.ASIA_PACIFIC;
            case "ARGENTINA":
                return Region.ARGENTINA;
            case "BELGIUM":
                return Region.BELGIUM;
            case "US_WEST":
                return Region.US_WEST;
            case "US_MIDWEST":
                return Region.US_MIDWEST;
            case "US_NORTHEAST":
                return Region.US_NORTHEAST;
            case "CANADA":
                return Region.CANADA;
            case "FRANCE":
                return Region.FRANCE;
            case "WESTERN_EUROPE":
                return Region.WESTERN_EUROPE;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
    }

    /**
     * Runs the query lambda, which reads the stored profile row or gives null when there is none,
     * through the suspending database call. The result may be the suspension marker rather than
     * data.
     */
    public final Object readDemographics(Continuation<? super UserDemographicProfile> continuation) {
        Function1<SQLiteConnection, UserDemographicProfile> query = (_connection) -> {
            // LIMIT 1 makes the query yield at most one row; with no ORDER BY, which row comes
            // first is left to SQLite.
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM user_demographic_profile LIMIT 1");
            try {
                // Columns are looked up by name, so their order in the table does not matter; a
                // missing column throws before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
                final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
                final int _columnIndexOfProfession = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profession");
                final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
                final int _columnIndexOfInterestsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestsJson");
                final int _columnIndexOfCustomInterestsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customInterestsJson");
                // An empty table gives null rather than an error.
                if (!_stmt.step()) {
                    return null;
                }
                // The id is read as a long and narrowed to int. A null column stays null, while a
                // non-null enum column goes through its converter, so an unknown stored name
                // throws IllegalArgumentException out of the read.
                return new UserDemographicProfile((int) _stmt.getLong(_columnIndexOfId),
                        _stmt.isNull(_columnIndexOfAgeRange) ? null : toAgeRange(_stmt.getText(_columnIndexOfAgeRange)),
                        _stmt.isNull(_columnIndexOfGender) ? null : toGender(_stmt.getText(_columnIndexOfGender)),
                        _stmt.isNull(_columnIndexOfProfession) ? null : toOccupation(_stmt.getText(_columnIndexOfProfession)),
                        _stmt.isNull(_columnIndexOfRegion) ? null : toRegion(_stmt.getText(_columnIndexOfRegion)),
                        _stmt.isNull(_columnIndexOfInterestsJson) ? null : _stmt.getText(_columnIndexOfInterestsJson),
                        _stmt.isNull(_columnIndexOfCustomInterestsJson) ? null : _stmt.getText(_columnIndexOfCustomInterestsJson));
            } finally {
                // Closes the statement on every path, including a converter throwing and the
                // empty-table return.
                _stmt.close();
            }
        };
        // The arguments true, false ask for a read-only connection with no transaction.
        return DBUtil.performSuspending(database, true, false, query, continuation);
    }

    /**
     * Inserts the profile on a writable connection inside a transaction; what happens to an
     * existing row is decided by insertAdapter.
     */
    public final Object saveProfile(UserDemographicProfile userDemographicProfile, Continuation<? super Unit> continuation) {
        Function1<SQLiteConnection, Unit> insert = (_connection) -> {
            insertAdapter.insert(_connection, userDemographicProfile);
            return Unit.INSTANCE;
        };
        Object result = DBUtil.performSuspending(database, false, true, insert, continuation);
        // The suspension marker must go back unchanged so the caller can be resumed later; any
        // finished result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
