/*
 * Immutable token result with a token string plus creation and expiration timestamps, equal to any
 * TokenResult whose getters return the same three values.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public final class InstallationTokenResult extends TokenResult {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    public InstallationTokenResult(final String str, final long expirationTimestamp, final long creationTimestamp, final TokenResultMarker marker) {
        this.token = str;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    @NonNull
    public String getToken() {
        return this.token;
    }

    @Override
    @NonNull
    public long getTokenCreationTimestamp() {
        return this.creationTimestamp;
    }

    @Override
    @NonNull
    public long getTokenExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    /**
     * Equality goes through TokenResult's getters, so another TokenResult subclass with the same
     * token and timestamps compares equal; the token here must be non-null.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        final TokenResult other = (TokenResult) obj;
        return this.token.equals(other.getToken()) && this.expirationTimestamp == other.getTokenExpirationTimestamp() && this.creationTimestamp == other.getTokenCreationTimestamp();
    }

    public int hashCode() {
        final int tokenHash = this.token.hashCode();
        final int multiplier = 1000003;
        final long expiration = this.expirationTimestamp;
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits, as
        // Long.hashCode does.
        final int expirationHash = (int) (expiration ^ expiration >>> 32);
        final long creation = this.creationTimestamp;
        final int creationHash = (int) (creation ^ creation >>> 32);
        // 0xF4243 equals 1000003, so the seed and the multiplier are the same constant; each field
        // is mixed in by XOR after multiplying.
        return ((0xF4243 ^ tokenHash) * multiplier ^ expirationHash) * multiplier ^ creationHash;
    }

    /**
     * Prints all three fields, the raw token included, e.g. InstallationTokenResult{token=t,
     * tokenExpirationTimestamp=20, tokenCreationTimestamp=10}.
     */
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InstallationTokenResult{token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", tokenExpirationTimestamp=");
        stringBuilder.append(this.expirationTimestamp);
        stringBuilder.append(", tokenCreationTimestamp=");
        stringBuilder.append(this.creationTimestamp);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
