/*
 * Base of the beans: writeToParcel writes nothing, and Creator builds each bean through its
 * no-argument constructor, ignoring the parcel's contents.
 */
package com.cytero.sh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * Base of the beans; nothing parcels a bean, so the Parcelable part only builds empty instances.
 */
public abstract class BaseBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class Creator<T> implements Parcelable.Creator<T> {
        private final Class<T> clazz;

        public Creator(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public T createFromParcel(Parcel source) {
            try {
                // Needs an accessible no-argument constructor; any reflection failure is rethrown
                // unchecked.
                return clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(int size) {
            // Array.newInstance gives an array of the real bean class, so the unchecked cast
            // holds.
            return (T[]) Array.newInstance(clazz, size);
        }
    }
}
