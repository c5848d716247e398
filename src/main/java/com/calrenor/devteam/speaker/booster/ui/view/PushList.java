/*
 * Message holding the push entries next to its extra data. It offers value equality over both, a
 * cached hash code and a compact toString.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public final class PushList extends BaseMessage {
    public static final PushListAdapter ADAPTER = new PushListAdapter();

    public final List pushes;

    public PushList(PushEntries pushes, ByteData extraData) {
        super(extraData);
        this.pushes = ListUtils.copyOf("pushes", pushes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PushList)) {
            return false;
        }
        PushList other = (PushList) obj;
        if (!extraData().equals(other.extraData()) || !this.pushes.equals(other.pushes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a hash that is truly 0
        // is recomputed on every call.
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        // Example: an extra-data hash of 2 and a pushes hash of 5 give 2*37 + 5 = 79.
        int hashCode2 = (extraData().hashCode() * 37) + this.pushes.hashCode();
        this.cachedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.pushes.isEmpty()) {
            stringBuilder.append(", pushes");
            stringBuilder.append("=");
            stringBuilder.append(this.pushes);
        }
        // Replaces the leading ", " with the prefix. For example, pushes [a] turn ", pushes=[a]"
        // into "PushList{pushes=[a]}". An empty list leaves the builder empty, so the replace only
        // inserts and the result is "PushList{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "PushList{");
        replace.append('}');
        return replace.toString();
    }
}
