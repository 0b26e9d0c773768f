package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A connection with the database.
 */
public interface SqlConnection extends AutoCloseable {

    /** Returns `true` if there is a transaction active. */
    boolean inTransaction();

    /** Returns a statement compiled from the given SQL. */
    SQLiteStatement compileStatement(String sql);

}
