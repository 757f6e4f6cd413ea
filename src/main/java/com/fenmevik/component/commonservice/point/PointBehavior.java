package com.fenmevik.component.commonservice.point;

/** What a user did that earns points. */
public enum PointBehavior {
    /**
     * Sent by name(), so renaming a constant changes what the backend gets.
     */
    Share, CollectionNews, Comment, ReadPaper, ReadNews
}
