package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.zenvivo.data.db.ActionLogDao;
import com.zenvivo.service.RetentionWorker;

/**
 * The assisted factory of a worker: builds it with its context and parameters plus the
 * component's bindings. Kind 0 makes RetentionWorker; kind 1 names no worker class in this build
 * and leaves the request to WorkManager's default factory.
 */
public final class AssistedWorkerFactory extends WorkerFactory {
  private final SwitchingProvider switchingProvider;

  private final int kind;

  public AssistedWorkerFactory(SwitchingProvider switchingProvider, int kind) {
    this.switchingProvider = switchingProvider;
    this.kind = kind;
  }

  @Override
  public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
    ApplicationComponentImpl component = switchingProvider.applicationComponentImpl;
    if (kind == 0 && RetentionWorker.class.getName().equals(workerClassName)) {
      return new RetentionWorker(context, params, (ActionLogDao) component.actionLogDaoProvider.get(),
          (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get(), (Settings) component.settingsProvider.get());
    }
    return null;
  }
}
