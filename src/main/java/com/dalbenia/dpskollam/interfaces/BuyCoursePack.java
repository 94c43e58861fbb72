/*
 * Has a single method, so a lambda fits; AdaptersExample passes one that prints the pack's grade.
 */
package com.dalbenia.dpskollam.interfaces;

import com.dalbenia.dpskollam.model.DesignMateCoursePacksModel;

/**
 * Handed in by the screen that lists DesignMate course packs; called with the pack whose Buy was
 * tapped.
 */
public interface BuyCoursePack {
    void buyCoursePack(DesignMateCoursePacksModel coursePack);
}
