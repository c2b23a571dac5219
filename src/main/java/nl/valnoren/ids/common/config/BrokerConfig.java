/*
 * Mutable settings for broker registration, with defaults that apply when a setter is never
 * called.
 */
package nl.valnoren.ids.common.config;

public class BrokerConfig {

    public enum Profile {
        MINIMAL,
        FULL
    }

    private String id;
    private String address;
    /**
     * Unless set, registration is automatic, with the MINIMAL profile and an interval of 1.
     */
    private boolean autoRegister = true;
    private Profile profile = Profile.MINIMAL;
    private float reRegisterInterval = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAutoRegister() {
        return autoRegister;
    }

    public void setAutoRegister(boolean autoRegister) {
        this.autoRegister = autoRegister;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * The accessors spell the property as reregisterInterval, with a lower-case r, unlike the
     * field name.
     */
    public float getReregisterInterval() {
        return reRegisterInterval;
    }

    public void setReregisterInterval(float reRegisterInterval) {
        this.reRegisterInterval = reRegisterInterval;
    }
}
