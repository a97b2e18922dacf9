/*
 * Gives typed access to the rows of a list screen: numbered entry views with their details
 * holders, plus the list and footer containers and an add button. Everything is set once in the
 * constructor and never reassigned, so the binding keeps exactly the views it was given.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telreto.android.feature.velmemex.VelmemexListEntry;

/**
 * Holds the views of the velmemex list layout, each of eighteen entries paired with its details
 * holder. The root view passed in is not kept; only the child views are stored.
 */
public final class VelmemexListBinding {

    /**
     * Fields are declared in text order of the suffix (1, then 10 to 18, then 2 to 9), while the
     * constructor takes them in numeric order, so go by the constructor when passing views.
     */
    public final VelmemexListEntry velmemexEntry1;
    /**
     * entryNDetails belongs to velmemexEntryN with the same N; the pairing holds only by argument
     * position in the constructor.
     */
    public final ListItemHolder entry1Details;

    /**
     * Entries 10 to 18 follow entry 1 here but come after entry 9 in the constructor.
     */
    public final VelmemexListEntry velmemexEntry10;
    public final ListItemHolder entry10Details;

    public final VelmemexListEntry velmemexEntry11;
    public final ListItemHolder entry11Details;

    public final VelmemexListEntry velmemexEntry12;
    public final ListItemHolder entry12Details;

    public final VelmemexListEntry velmemexEntry13;
    public final ListItemHolder entry13Details;

    public final VelmemexListEntry velmemexEntry14;
    public final ListItemHolder entry14Details;

    public final VelmemexListEntry velmemexEntry15;
    public final ListItemHolder entry15Details;

    public final VelmemexListEntry velmemexEntry16;
    public final ListItemHolder entry16Details;

    public final VelmemexListEntry velmemexEntry17;
    public final ListItemHolder entry17Details;

    public final VelmemexListEntry velmemexEntry18;
    public final ListItemHolder entry18Details;

    /**
     * Entries 2 to 9 are declared last among the entries, after entry 18.
     */
    public final VelmemexListEntry velmemexEntry2;
    public final ListItemHolder entry2Details;

    public final VelmemexListEntry velmemexEntry3;
    public final ListItemHolder entry3Details;

    public final VelmemexListEntry velmemexEntry4;
    public final ListItemHolder entry4Details;

    public final VelmemexListEntry velmemexEntry5;
    public final ListItemHolder entry5Details;

    public final VelmemexListEntry velmemexEntry6;
    public final ListItemHolder entry6Details;

    public final VelmemexListEntry velmemexEntry7;
    public final ListItemHolder entry7Details;

    public final VelmemexListEntry velmemexEntry8;
    public final ListItemHolder entry8Details;

    public final VelmemexListEntry velmemexEntry9;
    public final ListItemHolder entry9Details;

    /**
     * Passed fourth to the constructor, right after listContainer.
     */
    public final FloatingActionButton addButton;

    /**
     * Passed after entry 10's details and before entry 11 in the constructor.
     */
    public final LinearLayout footerContainer;

    /**
     * Passed right after entry 1's details.
     */
    public final LinearLayout listContainer;

    /**
     * Takes the view first and ignores it, then 39 more views: thirty-six entries and details in
     * numeric pairs, with listContainer and addButton inserted after pair 1 and footerContainer
     * after pair 10. Arguments of one type in swapped positions still compile, so only the callers
     * keep the order right.
     */
    public VelmemexListBinding(View view, VelmemexListEntry velmemexEntry1, ListItemHolder entry1Details, LinearLayout listContainer, FloatingActionButton addButton, VelmemexListEntry velmemexEntry2, ListItemHolder entry2Details, VelmemexListEntry velmemexEntry3, ListItemHolder entry3Details, VelmemexListEntry velmemexEntry4, ListItemHolder entry4Details, VelmemexListEntry velmemexEntry5, ListItemHolder entry5Details, VelmemexListEntry velmemexEntry6, ListItemHolder entry6Details, VelmemexListEntry velmemexEntry7, ListItemHolder entry7Details, VelmemexListEntry velmemexEntry8, ListItemHolder entry8Details, VelmemexListEntry velmemexEntry9, ListItemHolder entry9Details, VelmemexListEntry velmemexEntry10, ListItemHolder entry10Details, LinearLayout footerContainer, VelmemexListEntry velmemexEntry11, ListItemHolder entry11Details, VelmemexListEntry velmemexEntry12, ListItemHolder entry12Details, VelmemexListEntry velmemexEntry13, ListItemHolder entry13Details, VelmemexListEntry velmemexEntry14, ListItemHolder entry14Details, VelmemexListEntry velmemexEntry15, ListItemHolder entry15Details, VelmemexListEntry velmemexEntry16, ListItemHolder entry16Details, VelmemexListEntry velmemexEntry17, ListItemHolder entry17Details, VelmemexListEntry velmemexEntry18, ListItemHolder entry18Details) {
        this.velmemexEntry1 = velmemexEntry1;
        this.entry1Details = entry1Details;
        // Assignments follow constructor order, not declaration order.
        this.listContainer = listContainer;
        this.addButton = addButton;
        this.velmemexEntry2 = velmemexEntry2;
        this.entry2Details = entry2Details;
        this.velmemexEntry3 = velmemexEntry3;
        this.entry3Details = entry3Details;
        this.velmemexEntry4 = velmemexEntry4;
        this.entry4Details = entry4Details;
        this.velmemexEntry5 = velmemexEntry5;
        this.entry5Details = entry5Details;
        this.velmemexEntry6 = velmemexEntry6;
        this.entry6Details = entry6Details;
        this.velmemexEntry7 = velmemexEntry7;
        this.entry7Details = entry7Details;
        this.velmemexEntry8 = velmemexEntry8;
        this.entry8Details = entry8Details;
        this.velmemexEntry9 = velmemexEntry9;
        this.entry9Details = entry9Details;
        this.velmemexEntry10 = velmemexEntry10;
        this.entry10Details = entry10Details;
        this.footerContainer = footerContainer;
        this.velmemexEntry11 = velmemexEntry11;
        this.entry11Details = entry11Details;
        this.velmemexEntry12 = velmemexEntry12;
        this.entry12Details = entry12Details;
        this.velmemexEntry13 = velmemexEntry13;
        this.entry13Details = entry13Details;
        this.velmemexEntry14 = velmemexEntry14;
        this.entry14Details = entry14Details;
        this.velmemexEntry15 = velmemexEntry15;
        this.entry15Details = entry15Details;
        this.velmemexEntry16 = velmemexEntry16;
        this.entry16Details = entry16Details;
        this.velmemexEntry17 = velmemexEntry17;
        this.entry17Details = entry17Details;
        this.velmemexEntry18 = velmemexEntry18;
        // Every final field is set by this point; none is derived from another.
        this.entry18Details = entry18Details;
    }
}
