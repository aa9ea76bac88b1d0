// Stand-in for Play services' com.google.android.gms.tasks.Task: a task that never completes, as no Google service runs here.
package com.google.android.gms.tasks;

public class Task<T> {
    /**
     * Listener dropped; it never runs.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return this;
    }
}
