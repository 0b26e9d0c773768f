package unnamed;

/** Makes builders of Tink's AES-SIV parameters (AesSivParameters is final, so this is not one). */
public final class AesSivParams {
    private AesSivParams() {
    }

    public static AesSivParamsBuilder builder() {
        return new AesSivParamsBuilder();
    }
}
