package com.zenvivo;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.zenvivo.service.PhantomForegroundService;
import com.zenvivo.service.RetentionWorker;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.concurrent.TimeUnit;

import unnamed.ApplicationComponentImpl;
import unnamed.PoisonEngine;

/** The application: its start is the app's own start. It builds the component once. */
public class PhantomApplication extends Application implements Configuration.Provider {
    private ApplicationComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        com.zenvivo.ui.CrashReports.install(this);
        component();
        PhantomForegroundService.engineProvider = context -> (PoisonEngine) component().poisonEngineProvider.get();
        // Prunes old action-log rows once a day; an already scheduled run is kept.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("retention", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(RetentionWorker.class, 1, TimeUnit.DAYS).build());
    }

    public synchronized ApplicationComponentImpl component() {
        if (component == null) {
            component = new ApplicationComponentImpl(new ApplicationContextModule(this));
        }
        return component;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        DelegatingWorkerFactory factory = new DelegatingWorkerFactory();
        factory.addFactory((WorkerFactory) component().assistedWorkerFactoryProvider.get());
        factory.addFactory((WorkerFactory) component().secondWorkerFactoryProvider.get());
        return new Configuration.Builder().setWorkerFactory(factory).build();
    }
}
