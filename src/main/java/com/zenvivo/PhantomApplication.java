package com.zenvivo;

import android.app.Application;

/** The application: its start is the app's own start. */
public class PhantomApplication extends Application {
}
