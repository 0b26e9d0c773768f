package unnamed;

import androidx.room.RoomDatabase;

/** NoArgDispatchLambda kind 16: a Room database, read through the checks the kind makes. */
public final class DatabaseHandle {
    public final Access database;

    public DatabaseHandle(RoomDatabase database) {
        this.database = new Access(database);
    }

    public static final class Access {
        private final RoomDatabase room;

        Access(RoomDatabase room) {
            this.room = room;
        }

        public boolean inCompatibilityMode() {
            return room.inCompatibilityMode$room_runtime_release();
        }

        public boolean isOpenInternal$room_runtime() {
            return room.isOpenInternal();
        }
    }
}
