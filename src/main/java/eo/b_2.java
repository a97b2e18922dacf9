package eo;

/** Shared helper instance kept in DateUtils.sharedHelper; callers only create it. */
public final class b_2 {
}
