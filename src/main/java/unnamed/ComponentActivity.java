package unnamed;

/**
 * androidx.activity's ComponentActivity with its activity-result registry's state as
 * BundleSaver reads it; the registry itself (launching, results, saving) stays the library's.
 */
public class ComponentActivity extends androidx.activity.ComponentActivity {
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(getActivityResultRegistry());
}
