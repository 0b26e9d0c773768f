/*
 * Binds entity fields to Room insert statements for four tables, with one adapter instance per
 * table. The kind field is fixed at construction and drives both methods. createQuery supplies the
 * INSERT OR REPLACE SQL, and bind casts the entity to the matching type and writes its fields into
 * the placeholders in the same column order. Room prepares the statement from createQuery and
 * calls bind for each entity, so the two switches must stay in step. Kinds 0, 1 and 2 name fixed
 * tables, and every other value falls to the platform cache branch in both methods.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.zenvivo.engine.scheduling.CircadianUsageEntity;
import com.zenvivo.targeting.layer1.UserDemographicProfile;
import com.zenvivo.targeting.layer2.PlatformProfileCache;
import com.zenvivo.targeting.layer3.PersonaHistoryEntity;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * The adapter is generic over Object so that one class can serve four entity types, which leaves
 * correctness resting on kind matching the entity that is passed to bind.
 */
public final class MultiTableInsertAdapter extends EntityInsertAdapter<Object> {
    // Selects the table whose insert statement this adapter builds and binds.
    public final int kind;

    /**
     * The DAO argument is neither stored nor read, and the adapter is fixed to kind 1, the
     * demographic profile table.
     */
    public MultiTableInsertAdapter(DemographicProfileDao dao) {
        super();
        this.kind = 1;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object o) {
        // Each case casts o to its entity type. An entity that does not match kind throws
        // ClassCastException before anything is bound.
        switch (this.kind) {
            case 0: {
                // Placeholder 1 takes hourOfDay and placeholder 2 takes count, matching the column
                // list of the kind 0 query.
                CircadianUsageEntity bucketCount = (CircadianUsageEntity) o;
                Objects.requireNonNull(statement);
                statement.bindLong(1, bucketCount.hourOfDay);
                statement.bindLong(2, bucketCount.count);
                return;
            }
            case 1: {
                UserDemographicProfile profile = (UserDemographicProfile) o;
                Objects.requireNonNull(statement);
                // Positions 1 to 7 follow the user_demographic_profile column order: id, ageRange,
                // gender, profession, region, interestsJson, customInterestsJson.
                statement.bindLong(1, profile.getId());
                AgeRange ageRange = profile.getAgeRange();
                // A null enum field is stored as SQL NULL. A non-null one is written as a fixed
                // string picked by its ordinal, not through name(). For example, age range ordinal
                // 2 binds "AGE_35_44".
                if (ageRange == null) {
                    statement.bindNull(2);
                } else {
                    // Mapping is by ordinal, so reordering AgeRange constants changes what is
                    // stored. An ordinal above 5 ends the bind with NoWhenBranchMatchedException.
                    int ordinal = ageRange.ordinal();
                    String s;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        s = "AGE_65_PLUS";
                                    } else {
                                        s = "AGE_55_64";
                                    }
                                } else {
                                    s = "AGE_45_54";
                                }
                            } else {
                                s = "AGE_35_44";
                            }
                        } else {
                            s = "AGE_25_34";
                        }
                    } else {
                        s = "AGE_18_24";
                    }
                    statement.bindText(2, s);
                }
                Gender gender = profile.getGender();
                if (gender == null) {
                    statement.bindNull(3);
                } else {
                    // Gender has three mapped ordinals (0 to 2). Any other ordinal ends the bind
                    // with NoWhenBranchMatchedException.
                    int ordinal = gender.ordinal();
                    String s;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            s = "PREFER_NOT_TO_SAY";
                        } else {
                            s = "FEMALE";
                        }
                    } else {
                        s = "MALE";
                    }
                    statement.bindText(3, s);
                }
                Occupation profession = profile.getProfession();
                // s starts as "OTHER" and is reused for region below, while profession uses its
                // own variable. Region ordinal 22 assigns nothing, so it binds "OTHER".
                String s = "OTHER";
                if (profession == null) {
                    statement.bindNull(4);
                } else {
                    String professionName;
                    // Profession ordinals 0 to 11 are mapped. Anything larger ends the bind with
                    // NoWhenBranchMatchedException.
                    switch (profession.ordinal()) {
                        case 0:
                            professionName = "STUDENT";
                            break;
                        case 1:
                            professionName = "TEACHER";
                            break;
                        case 2:
                            professionName = "ENGINEER";
                            break;
                        case 3:
                            professionName = "HEALTHCARE";
                            break;
                        case 4:
                            professionName = "LEGAL";
                            break;
                        case 5:
                            professionName = "FINANCE_PROF";
                            break;
                        case 6:
                            professionName = "RETAIL";
                            break;
                        case 7:
                            professionName = "TRADES";
                            break;
                        case 8:
                            professionName = "CREATIVE";
                            break;
                        case 9:
                            professionName = "RETIRED";
                            break;
                        case 10:
                            professionName = "HOMEMAKER";
                            break;
                        case 11:
                            professionName = "OTHER";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statement.bindText(4, professionName);
                }
                Region region = profile.getRegion();
                if (region == null) {
                    statement.bindNull(5);
                } else {
                    // Region ordinals 0 to 22 are accepted. An ordinal of 23 or more throws
                    // NoWhenBranchMatchedException after positions 1 to 4 are already bound.
                    switch (region.ordinal()) {
                        case 0:
                            s = "US_NORTHEAST";
                            break;
                        case 1:
                            s = "US_SOUTHEAST";
                            break;
                        case 2:
                            s = "US_MIDWEST";
                            break;
                        case 3:
                            s = "US_SOUTHWEST";
                            break;
                        case 4:
                            s = "US_WEST";
                            break;
                        case 5:
                            s = "CANADA";
                            break;
                        case 6:
                            s = "UK";
                            break;
                        case 7:
                            s = "WESTERN_EUROPE";
                            break;
                        case 8:
                            s = "EASTERN_EUROPE";
                            break;
                        case 9:
                            s = "ASIA_PACIFIC";
                            break;
                        case 10:
                            s = "LATIN_AMERICA";
                            break;
                        case 11:
                            s = "MIDDLE_EAST_AFRICA";
                            break;
                        case 12:
                            s = "SPAIN";
                            break;
                        case 13:
                            s = "MEXICO";
                            break;
                        case 14:
                            s = "ARGENTINA";
                            break;
                        case 15:
                            s = "COLOMBIA";
                            break;
                        case 16:
                            s = "CHILE";
                            break;
                        case 17:
                            s = "PERU";
                            break;
                        case 18:
                            s = "FRANCE";
                            break;
                        case 19:
                            s = "QUEBEC";
                            break;
                        case 20:
                            s = "BELGIUM";
                            break;
                        case 21:
                            s = "SWITZERLAND";
                            break;
                        case 22:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statement.bindText(5, s);
                }
                // Both JSON columns are bound as text exactly as given, with no parsing, and null
                // becomes SQL NULL.
                String interestsJson = profile.getInterestsJson();
                if (interestsJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, interestsJson);
                }
                String customInterestsJson = profile.getCustomInterestsJson();
                if (customInterestsJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, customInterestsJson);
                }
                return;
            }
            case 2: {
                PersonaHistoryEntity entity = (PersonaHistoryEntity) o;
                Objects.requireNonNull(statement);
                // Position 1 takes the id, position 2 the persona JSON and position 3 createdAt,
                // the column order of the persona_history query.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getPersonaJson());
                statement.bindLong(3, entity.getCreatedAt());
                return;
            }
            // Any kind other than 0, 1 or 2, negative values included, binds a platform cache row:
            // platform name, scraped categories JSON and last scraped time.
            default: {
                PlatformProfileCache cache = (PlatformProfileCache) o;
                Objects.requireNonNull(statement);
                statement.bindText(1, cache.getPlatformName());
                statement.bindText(2, cache.getScrapedCategoriesJson());
                statement.bindLong(3, cache.getLastScraped());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE removes any existing row that collides on a unique key and then writes
        // the new one, so repeated inserts act as upserts.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `circadian_usage` (`hourOfDay`,`count`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `user_demographic_profile` (`id`,`ageRange`,`gender`,`profession`,`region`,`interestsJson`,`customInterestsJson`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                // nullif(?, 0) turns a bound id of 0 into NULL, and any other id is inserted as
                // given.
                return "INSERT OR REPLACE INTO `persona_history` (`id`,`personaJson`,`createdAt`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `platform_profile_cache` (`platformName`,`scrapedCategoriesJson`,`lastScraped`) VALUES (?,?,?)";
        }
    }

    /**
     * kind is not range checked. Any value outside 0 to 2 selects the platform cache table in both
     * bind and createQuery.
     */
    public MultiTableInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }
}
