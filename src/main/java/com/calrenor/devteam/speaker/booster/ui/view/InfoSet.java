/*
 * Protobuf-style message holding optional info, app and user parts plus unknown fields, with value
 * equality, a cached hash and a readable toString; ADAPTER is a shared InfoSetAdapter instance.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

    public final class InfoSet extends ProtoMessage {
        public static final InfoSetAdapter ADAPTER = new InfoSetAdapter();
        public final InfoSetApp app;
        public final InfoSetInfo info;
        public final InfoSetUser user;

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InfoSet)) {
                return false;
            }
            InfoSet infoSet = (InfoSet) obj;
            // Unknown fields are compared first, so two sets with equal parts but different
            // unknown bytes are unequal.
            if (!unknownFields().equals(infoSet.unknownFields())) {
                return false;
            }
            return AppUtils.equal(this.info, infoSet.info) && AppUtils.equal(this.app, infoSet.app) && AppUtils.equal(this.user, infoSet.user);
        }

        public final int hashCode() {
            int cached = this.cachedHashCode;
            // The hash is cached in cachedHashCode; a result of exactly 0 cannot be told apart
            // from "not computed" and is recomputed on each call.
            if (cached != 0) {
                return cached;
            }
            // Each step multiplies by 37 and adds the next part's hash, a null part counting as 0.
            int base = unknownFields().hashCode() * 37;
            InfoSetInfo currentInfo = this.info;
            int infoHash = 0;
            if (currentInfo != null) {
                infoHash = currentInfo.hashCode();
            }
            int withInfo = (base + infoHash) * 37;
            InfoSetApp currentApp = this.app;
            int appHash = 0;
            if (currentApp != null) {
                appHash = currentApp.hashCode();
            }
            int withApp = (withInfo + appHash) * 37;
            InfoSetUser currentUser = this.user;
            int userHash = 0;
            if (currentUser != null) {
                userHash = currentUser.hashCode();
            }
            int result = withApp + userHash;
            this.cachedHashCode = result;
            return result;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.info != null) {
                sb.append(", info=");
                sb.append(this.info);
            }
            if (this.app != null) {
                sb.append(", app=");
                sb.append(this.app);
            }
            if (this.user != null) {
                sb.append(", user=");
                sb.append(this.user);
            }
            // Every part begins with ", ", and replace swaps the first two chars for the prefix:
            // info only gives "InfoSet{info=X}", and with no parts the builder is empty and the
            // result is "InfoSet{}".
            return sb.replace(0, 2, "InfoSet{").append('}').toString();
        }

        public InfoSet(InfoSetInfo info, InfoSetApp app, InfoSetUser user, ByteString unknownFields) {
            super(unknownFields);
            this.info = info;
            this.app = app;
            this.user = user;
        }
    }
