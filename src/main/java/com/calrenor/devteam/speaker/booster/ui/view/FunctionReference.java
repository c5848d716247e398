/*
 * Describes a reference to a function by arity, optional bound receiver, owner class, name,
 * signature and flag bits, with value equality over all of these. getOwner turns the owner class
 * into a package or class declaration container through Reflection, and toString defers to
 * Reflection.factory.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class FunctionReference implements FunctionBase, Serializable {
    private final int arity;
    public final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 0 of flags marks a top-level function and the remaining bits are kept shifted down:
        // flags = 5 gives isTopLevel true and stored flags 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public DeclarationContainer getOwner() {
        Class ownerClass = this.owner;
        // A null owner yields a null container; a top-level function gets a PackageReference with
        // an empty string, a member gets a Kotlin class.
        if (ownerClass == null) {
            return null;
        }
        if (this.isTopLevel) {
            Objects.requireNonNull(Reflection.factory);
            return new PackageReference(ownerClass, "");
        }
        return Reflection.getOrCreateKotlinClass(ownerClass);
    }

    @Override
    public String toString() {
        return Reflection.factory.renderLambdaToString(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FunctionReference) {
                FunctionReference other = (FunctionReference) obj;
                // Receiver and owner may be null and are compared null-aware; equals is called
                // directly on name and signature, so these must be non-null.
                return this.isTopLevel == other.isTopLevel && this.arity == other.arity && this.flags == other.flags && Intrinsics.areEqual(this.receiver, other.receiver) && Intrinsics.areEqual(this.owner, other.owner) && this.name.equals(other.name) && this.signature.equals(other.signature);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.receiver;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        int ownerHash = (hashCode + (cls != null ? cls.hashCode() : 0)) * 31;
        int nameHash = TextHelper.combineHash(this.name, ownerHash, 31);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return ((TextHelper.combineHash(this.signature, nameHash, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }
}
