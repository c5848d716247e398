// Stand-in for the User Messaging Platform (consent) SDK, which no served package provides.
package com.google.android.ump;

/** Parameters of a consent update. */
public class ConsentRequestParameters {

    /**
     * This is a public field here; the real class offers isTagForUnderAgeOfConsent() instead.
     */
    public final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
