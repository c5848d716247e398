/*
 * Holds either a success value or a Failure wrapping a throwable in one Object field;
 * exceptionOrNull tells them apart, and equality, hash and toString follow the held value.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

    public final class Result<T> implements Serializable {
        public final Object value;

        public static final class Failure implements Serializable {
            public final Throwable exception;

            public final boolean equals(Object obj) {
                // Exceptions compare with their own equals, which for Throwable is identity unless
                // overridden, so two failures holding separate but alike exceptions are unequal.
                return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
            }

            public final int hashCode() {
                return this.exception.hashCode();
            }

            public final String toString() {
                StringBuilder builder = TextHelper.newBuilder("Failure(");
                builder.append(this.exception);
                builder.append(')');
                return builder.toString();
            }

            public Failure(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }
        }

        public static final Throwable exceptionOrNull(Object obj) {
            // Takes the raw held value, not a Result: a Failure yields its exception, and anything
            // else, null included, yields null.
            if (obj instanceof Failure) {
                return ((Failure) obj).exception;
            }
            return null;
        }

        public final boolean equals(Object obj) {
            Object obj2 = this.value;
            return (obj instanceof Result) && Intrinsics.areEqual(obj2, ((Result) obj).value);
        }

        public final int hashCode() {
            Object obj = this.value;
            // A null success value hashes to 0.
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        public final String toString() {
            Object obj = this.value;
            // Successes print as "Success(v)", a null value as "Success(null)"; failures print
            // only "Failure(e)".
            return obj instanceof Failure ? ((Failure) obj).toString() : "Success(" + obj + ')';
        }

        public Result(Object obj) {
            this.value = obj;
        }
    }
