/*
 * Groups a MaterialButton, an EditText and a RecyclerView; the constructor's first view argument
 * is not stored.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SheetViews {
  public final MaterialButton button;
  public final EditText editText;
  public final RecyclerView recycler;

  public SheetViews(View view, MaterialButton button, EditText editText, RecyclerView recycler) {
    this.button = button;
    this.editText = editText;
    this.recycler = recycler;
  }
}
