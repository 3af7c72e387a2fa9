package com.velvanor.arabicvideosongs.Model;

import com.velvanor.arabicvideosongs.Item;

/**
 * Carries no data; only its type sets it apart from other Item subclasses.
 */
public class Footer extends Item {
    // nothing to implement here
}
