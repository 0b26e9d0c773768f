package unnamed;

/** What CancelOrResumeAction calls: kind 0 resumes, any other kind cancels. */
public interface CancelListener {
    void onResume();

    void onCancel();
}
