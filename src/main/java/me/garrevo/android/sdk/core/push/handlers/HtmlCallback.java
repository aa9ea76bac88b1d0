package me.garrevo.android.sdk.core.push.handlers;

/**
 * Receives fetched HTML, or the exception that stopped the fetch.
 */
public interface HtmlCallback {
    void onSuccess(String html);

    void onError(Exception e);
}
