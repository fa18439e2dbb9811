/*
 * Lists typefaces as numbered rows, each previewing either the caller's text or the layout's own
 * text in that face. Both constructors fill the list from the fonts asset folder. A tap applies
 * the row's typeface to the bound EditText, if there is one, and passes it to the TabFontListener.
 * The list can be rebuilt with extra fonts read from files, and setText changes the preview text
 * and redraws.
 */
package com.ZennoRa.App.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.cache.Logger;
import com.ZennoRa.App.listeners.TabFontListener;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ListFontAdapter extends BaseAdapter {
    private static final String TAG = "ListFontAdapter";
    private Context context;
    private ArrayList<Typeface> typefaces;
    private TabFontListener fontSelectListener;
    private String text;
    private EditText editText;

    private ListFontAdapter(Context context, EditText editText, TabFontListener fontSelectListener) {
        this.context = context;
        this.editText = editText;
        this.fontSelectListener = fontSelectListener;
        this.typefaces = new ArrayList<>();
        loadAssetFonts();
    }

    private ListFontAdapter(Context context, String text, TabFontListener fontSelectListener) {
        this.context = context;
        this.fontSelectListener = fontSelectListener;
        this.text = text;
        this.typefaces = new ArrayList<>();
        loadAssetFonts();
    }

    private void setText(String text) {
        this.text = text;
        // Rebinds every visible row so the new preview text shows at once.
        notifyDataSetChanged();
    }

    private String getText() {
        return text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_row_type, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Captured per binding; each rebind installs a new click listener, so a recycled view
        // applies the typeface of its current position.
        final Typeface typeface = typefaces.get(position);
        vh.txtContent.setTypeface(typeface);
        // With null or empty text the row keeps whatever text it already holds, from the layout or
        // from an earlier binding of the recycled view.
        if (!TextUtils.isEmpty(text))
            vh.txtContent.setText(text);
        // Rows are numbered from 1, so position 0 is shown as "1.".
        int value = position + 1;
        vh.txtIndex.setText(String.valueOf(value) + ".");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null)
                    editText.setTypeface(typeface);
                if (fontSelectListener != null)
                    fontSelectListener.onFontSelected(typeface);
            }
        });
        return convertView;
    }

    // asset fonts stay in the list, the file fonts are appended after them
    private void loadFontsFromFiles(File[] files) {
        // Calling loadAssetFonts first swaps in a fresh list holding only the asset fonts, so
        // repeated calls do not pile up earlier file fonts.
        loadAssetFonts();
        for (File file : files) {
            Typeface typeface = Typeface.createFromFile(file.getAbsolutePath());
            typefaces.add(typeface);

        }
        notifyDataSetChanged();
    }

    private void loadAssetFonts() {
        // Replacing the list makes each call start empty; if listing the folder fails, the
        // IOException is only printed and the list stays as built so far.
        typefaces = null;
        typefaces = new ArrayList<>();
        try {
            for (String name : context.getAssets().list("fonts")) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
                typefaces.add(typeface);
                Logger.error(TAG, "FONT NAME: " + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return typefaces.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.txtStt)
        TextView txtIndex;
        @BindView(R.id.txt_name)
        TextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
