package com.yongchun.library.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Replaces the yongchun image selector (not served): a grid of the images on the device (MediaStore,
 * newest first); the picked file paths go back as the "outputList" extra, with the mode as request code
 * (MODE_MULTIPLE 1, MODE_SINGLE 2). It offers no camera, preview or crop.
 */
public class ImageSelectorActivity extends Activity {

    public static final int MODE_MULTIPLE = 1;
    public static final int MODE_SINGLE = 2;
    public static final String REQUEST_OUTPUT = "outputList";

    private static final String EXTRA_MAX = "maxSelectNum";
    private static final String EXTRA_SPAN = "spanCount";
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final ArrayList<String> selected = new ArrayList<String>();
    private ArrayAdapter<String> images;
    private int maxSelectNum;

    /**
     * Unlike the library, this stub ignores isShow, enablePreview and enableCrop; only
     * maxSelectNum, spanCount and mode reach the screen.
     */
    public static void start(Activity activity, int maxSelectNum, int spanCount, int mode,
                             boolean isShow, boolean enablePreview, boolean enableCrop) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class)
                .putExtra(EXTRA_MAX, maxSelectNum)
                .putExtra(EXTRA_SPAN, spanCount);
        activity.startActivityForResult(intent, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectNum = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        final int spanCount = Math.max(1, getIntent().getIntExtra(EXTRA_SPAN, 3));
        final int cell = getResources().getDisplayMetrics().widthPixels / spanCount;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, cell / 8, 0, cell / 8);
        root.addView(title);

        final GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(spanCount);
        images = new ArrayAdapter<String>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new GridView.LayoutParams(cell, cell));
                image.setAlpha(selected.contains(getItem(position)) ? 0.4f : 1f);
                Glide.with(ImageSelectorActivity.this).load(new File(getItem(position))).centerCrop().into(image);
                return image;
            }
        };
        grid.setAdapter(images);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.getItem(position);
                if (!selected.remove(path)) {
                    selected.add(path);
                }
                images.notifyDataSetChanged();
                if (selected.size() >= maxSelectNum) {
                    done();
                }
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        grid.setEmptyView(empty);
        if (maxSelectNum > 1) {
            Button ok = new Button(this);
            ok.setText("完成");
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done();
                }
            });
            root.addView(ok);
        }
        setContentView(root);

        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
    }

    private void done() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(REQUEST_OUTPUT, selected));
        finish();
    }
}
