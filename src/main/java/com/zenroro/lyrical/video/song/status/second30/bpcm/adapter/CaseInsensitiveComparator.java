/*
 * Orders album names with String.compareToIgnoreCase, so "apple" sorts before "Banana" even though
 * 'B' has a lower character code than 'a'.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.adapter;

import java.util.Comparator;

class CaseInsensitiveComparator implements Comparator {
    final BacksideAdapter owner;

    @Override
    public int compare(Object object, Object object1) {
        return compareNames((String) object, (String) object1);
    }

    CaseInsensitiveComparator(BacksideAdapter backsideAdapter) {
        this.owner = backsideAdapter;
    }

    public int compareNames(String lhs, String rhs) {
        return lhs.compareToIgnoreCase(rhs);
    }
}
