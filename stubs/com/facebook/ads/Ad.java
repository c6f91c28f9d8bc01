package com.facebook.ads;

/** Stand-in for the Audience Network ad type (no ad service here). */
public interface Ad {
}
