// Stand-in for SQLCipher's SupportOpenHelperFactory (net.zetetic:sqlcipher-android). SQLCipher's
// native library cannot load on the host under Robolectric, so this class takes the passphrase and
// hands every open on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory: the database is
// opened with the platform's SQLite and is NOT encrypted here.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
