/*
 * Wraps an SQLite database that ships as an asset file. The constructor works out the app's
 * databases directory, copies the asset there if no file exists yet, and opens it through
 * SQLiteOpenHelper. Callers then read and write two tables, Categorie and Items, whose rows become
 * Class_Category and Class_Item objects; items point to their category through Categorie_id.
 * onUpgrade only sets a flag, and updateDataBase must be called afterwards to replace the file
 * with a fresh copy of the asset. Each connection the helper opens turns on foreign key checks.
 */
package com.Garvino.ChooseForMe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DbHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private String TAG = "Mine";

    private static String DB_PATH = "";
    private static String DB_NAME = "ChooseForMe.db";
    private SQLiteDatabase mDataBase;
    private final Context mContext;
    /**
     * Set by onUpgrade when the stored version is below DB_VERSION; read and cleared by
     * updateDataBase.
     */
    private boolean mNeedUpdate = false;

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.execSQL("PRAGMA foreign_keys = ON;");
    }

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
            // DB_PATH is static, so each new instance overwrites it; it must be set before
            // copyDataBase, which builds the target file path from it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
            } else {
                DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
            }
        this.mContext = context;
        // The copy runs first so the open below finds the asset's file rather than an empty one.
        copyDataBase();
        // Opening here is what lets the superclass compare versions and call onUpgrade, which sets
        // mNeedUpdate for a later updateDataBase call.
        this.getReadableDatabase();
    }
    /**
     * Left empty because the tables come from the copied asset file, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion)
            mNeedUpdate = true;
    }

    /**
     * Closes the connection opened by openDataBase as well as the one the superclass manages.
     */
    @Override
    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    /**
     * copyDataBase only copies when the file is missing, so the delete is what makes a fresh copy
     * happen; without a pending upgrade this does nothing.
     */
    public void updateDataBase() throws IOException {
        if (mNeedUpdate) {
            File dbFile = new File(DB_PATH + DB_NAME);
            if (dbFile.exists())
                dbFile.delete();
            copyDataBase();
            mNeedUpdate = false;
        }
    }

    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    // Copies the prebuilt database from assets on first run
    private void copyDataBase() {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Opening and closing first makes the helper create the databases directory and an
            // empty file, so the FileOutputStream in copyDBFile has a directory to write into.
            this.getReadableDatabase();
            close();
            try {
                copyDBFile();

            } catch (IOException e) {
                Log.w(TAG, "Error : " + e.getMessage().toString());
                // Error is unchecked, so constructing the helper fails outright and a caller's
                // catch for IOException does not see it.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Streams the asset in 1024-byte chunks into DB_PATH + DB_NAME, replacing whatever that file
     * held; read returns -1 at the end of the asset, which ends the loop.
     */
    private void copyDBFile() throws IOException {
        InputStream assets = mContext.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(DB_PATH + DB_NAME);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = assets.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.flush();
        out.close();
        assets.close();
    }

    /**
     * Opens a second connection to the same file and keeps it in mDataBase; CREATE_IF_NECESSARY
     * makes an empty database if the file is absent.
     */
    public boolean openDataBase() throws SQLException {
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    /**
     * Returns every category with the highest Id first; columns 0 and 1 are read as strings and
     * passed in that order to Class_Category. An empty table gives an empty list, since
     * isAfterLast is already true after moveToFirst.
     */
    public List<Class_Category> Select_Cat() {
        List<Class_Category> Category_List = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from Categorie order by Id desc", null);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Category_List.add(new Class_Category(cursor.getString(0), cursor.getString(1)));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return Category_List;
    }

    /**
     * Failures are only logged, so the caller gets no sign that nothing was deleted.
     */
    public void Delete_Cat(String Id) {
        try {
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            sqLiteDatabase.delete("Categorie", "Id = ?", new String[]{String.valueOf(Id)});
            Log.w(TAG, "Deleted id = " + Id);
        } catch (Exception e) {
            Log.w(TAG, "id = " + Id + "\n Error " + e.getMessage());
        }
    }

    public void Insert_Cat(Class_Category C) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Title", C.Title);
        sqLiteDatabase.insert("Categorie", null, values);
        Log.w(TAG, "insert :  " + C.Title);
    }

    /**
     * Returns the highest Id as text, or "" when the table is empty; MainActivity calls it right
     * after Insert_Cat to learn the new row's id.
     */
    public String Last_Id_Cat() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor Cur = sqLiteDatabase.rawQuery("SELECT Id from Categorie order by Id DESC limit 1", null);
        try {
            if (Cur != null && Cur.moveToFirst())
                return Cur.getString(0);
            else
                return "";
        } finally {
            if (Cur != null)
                Cur.close();
        }
    }


    /**
     * The id goes straight into the SQL text, so category 5 gives where Categorie_id='5'; columns
     * 0 to 2 go to Class_Item in table order.
     */
    public List<Class_Item> Select_Item_By_Id(int category_Id) {
        List<Class_Item> Items_List = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from Items where Categorie_id='" + category_Id + "'", null);
        if (cursor != null) {
            Log.w(TAG, "cur not null ");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Items_List.add(new Class_Item(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return Items_List;
    }

    public void Delete_Item(String Id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("Items", "Id = ?", new String[]{String.valueOf(Id)});
        Log.w(TAG, "Deleted id = " + Id);
    }

    public void Insert_Item(Class_Item C) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Title", C.Title);
        // Category_id ties the new item to its category row.
        values.put("Categorie_id", C.Category_id);
        sqLiteDatabase.insert("Items", null, values);
        Log.w(TAG, "insert :  " + C.Title);
    }

    // Picks a random item title of the category; "8888" when none can be picked
    public String Select_Item_Rand(String category_Id) {
        List<Class_Item> Items_List = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        String Rand_Item = "";
        Cursor cursor = sqLiteDatabase.rawQuery("select Title from Items where Categorie_id=?", new String[]{String.valueOf(category_Id)});
        // A null cursor skips the block and the method returns the empty string.
        if (cursor != null)
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Only Title is selected, so each item is built from the one-argument
                    // constructor.
                    Items_List.add(new Class_Item(cursor.getString(0)));
                    cursor.moveToNext();
                }
                // Rand(0, size) yields an index from 0 to size - 1; with three titles nextInt(3)
                // gives 0, 1 or 2. With no titles nextInt(0) throws IllegalArgumentException,
                // which the catch below turns into "8888".
                Rand_Item = Items_List.get(Rand(0, Items_List.size())).Title;

                Log.w(TAG, "The chosen One is " + Rand_Item);

            } catch (Exception ex) {
                return "8888";
            } finally {
                cursor.close();
            }

        return Rand_Item;
    }

    /**
     * Returns a value in [mi, mi + ma), so ma is a count rather than an upper bound: Rand(2, 5)
     * gives 2 to 6.
     */
    int Rand(int mi, int ma){
        Random r = new Random();
        return  r.nextInt(ma) + mi;
    }
}
