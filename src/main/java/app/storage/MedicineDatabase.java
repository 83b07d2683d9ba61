/*
 * Manages a version-1 SQLite database stored at StoragePaths.getPath("data.db"), with a Thuoc
 * table of medicines and a NhomThuoc table that links group names to medicine names. Readers walk
 * a cursor from first to last row, build Medicine or Category objects and close the cursor before
 * returning. An empty result gives an empty list or null. Inserts and deletes match rows by exact
 * name.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.Category;
import app.model.Medicine;

public class MedicineDatabase extends SQLiteOpenHelper {

    public static MedicineDatabase instance = null;

    public MedicineDatabase(Context context) {
        super(context, StoragePaths.getPath("data.db"), null, 1);
    }

    /**
     * The first context passed creates the shared helper, and later calls ignore their argument.
     */
    public static MedicineDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new MedicineDatabase(context);
        }
        return instance;
    }

    /**
     * SQLiteOpenHelper calls this only when the database file has no schema yet, so both tables
     * exist after the first open.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        createMedicineTable(database);
        createGroupTable(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public final void createMedicineTable(SQLiteDatabase database) {
        String createTable = "create table Thuoc"
                + "(ID text primary key, name text,hoatchat text,data text, image text)";
        database.execSQL(createTable);
    }

    public final void createGroupTable(SQLiteDatabase database) {
        String createTable = "create table NhomThuoc "
                + "(ID text primary key, name text,tenthuoc text,IDThuoc text)";
        database.execSQL(createTable);
    }

    /**
     * Returns every Thuoc row, with data and image lowercased. Those two columns must be non-null
     * in every row because toLowerCase is called on them.
     */
    public ArrayList<Medicine> getMedicines() {
        ArrayList<Medicine> list = new ArrayList<Medicine>();
        SQLiteDatabase database = getReadableDatabase();
        Cursor res = database.rawQuery("select * from Thuoc", null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            String ID = res.getString(res.getColumnIndex("ID"));
            String name = res.getString(res.getColumnIndex("name"));
            String activeIngredients = res.getString(res.getColumnIndex(
                    "hoatchat"));
            String data = res.getString(res.getColumnIndex("data")).toLowerCase();
            String image = res.getString(res.getColumnIndex("image")).toLowerCase();
            Medicine medicine = new Medicine(ID, name, activeIngredients, data, image);
            list.add(medicine);
            res.moveToNext();
        }
        res.close();
        return list;
    }

    public ArrayList<Category> getMedicineGroups() {
        ArrayList<Category> list = new ArrayList<Category>();
        SQLiteDatabase database = getReadableDatabase();
        // GROUP BY name yields one row per group name. SQLite picks which of that group's rows
        // supplies the ID, so the Category gets the ID of one of its rows.
        Cursor res = database.rawQuery("select * from NhomThuoc GROUP BY " +
                "name", null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            String ID = res.getString(res.getColumnIndex(
                    "ID"));
            String groupName = res.getString(
                    res.getColumnIndex("name"));
            String tenthuoc = res.getString(
                    res.getColumnIndex("tenthuoc"));
            String IDThuoc = res.getString(res.getColumnIndex("IDThuoc"));
            Category category = new Category(ID, groupName);
            list.add(category);
            res.moveToNext();
        }
        res.close();
        return list;
    }

    /**
     * Matches rows whose name equals category.getSource(). Each Medicine carries only the tenthuoc
     * value as its name, with empty strings elsewhere; rows ("A","x") and ("A","y") with source
     * "A" give two Medicines named x and y.
     */
    public ArrayList<Medicine> getMedicinesByGroup(Category category) {
        ArrayList<Medicine> list = new ArrayList<Medicine>();
        SQLiteDatabase database = getReadableDatabase();
        Cursor res = database.query("NhomThuoc", new String[]{"name", "tenthuoc"},
                "name = ?", new String[]{String.valueOf(category.getSource())}, null, null, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            String groupName = res.getString(
                    res.getColumnIndex("name"));
            String medicineName = res.getString(
                    res.getColumnIndex("tenthuoc"));
            Medicine medicine = new Medicine("", medicineName, "", "", "");
            list.add(medicine);
            res.moveToNext();
        }
        res.close();
        return list;
    }

    /**
     * Always returns true. SQLiteDatabase.insert reports a failed row, such as a repeated
     * primary-key ID, by returning -1 rather than throwing, and that value is not checked here.
     */
    public boolean insertMedicine(String id, String name,
                                  String activeIngredients, String data, String image) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("name", name);
        contentValues.put("hoatchat",
                activeIngredients);
        contentValues.put("data", data);
        contentValues.put("image", image);
        database.insert("Thuoc", null, contentValues);
        return true;
    }

    /**
     * The parameters land in differently named columns: sourceName goes into name, name goes into
     * tenthuoc, and medicineName goes into IDThuoc.
     */
    public boolean insertGroup(String id, String sourceName, String name,
                               String medicineName) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("name", sourceName);
        contentValues.put("tenthuoc", name);
        contentValues.put("IDThuoc", medicineName);
        database.insert("NhomThuoc", null, contentValues);
        return true;
    }

    /**
     * Looks up Thuoc by exact name using mMedicine.getTrimmedPublicKey(). It returns the first
     * matching row, closing the cursor before returning, or null when no row matches.
     */
    public Medicine findMedicineByName(Medicine mMedicine) {
        ArrayList<Medicine> list = new ArrayList<Medicine>();
        SQLiteDatabase database = getReadableDatabase();
        Cursor res = database.query("Thuoc", new String[]{"ID",
                        "name",
                        "hoatchat",
                        "data", "image"},
                "name = ?", new String[]{String.valueOf(mMedicine.getTrimmedPublicKey())},
                null, null, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            String ID = res.getString(res.getColumnIndex("ID"));
            String name = res.getString(res.getColumnIndex("name"));
            String activeIngredients = res.getString(
                    res.getColumnIndex("hoatchat"));
            String data = res.getString(res.getColumnIndex("data"));
            String image = res.getString(res.getColumnIndex("image"));
            res.close();
            return new Medicine(ID, name, activeIngredients, data, image);
        }
        res.close();
        return null;
    }

    /**
     * Returns the number of Thuoc rows removed, which is zero when no name matches.
     */
    public Integer deleteMedicine(String medName) {
        SQLiteDatabase database = getWritableDatabase();
        return database.delete("Thuoc",
                "name = ? ",
                new String[]{medName});
    }

    /**
     * Matches on tenthuoc, so the medicine is removed from every group that lists it.
     */
    public Integer deleteGroup(String medName) {
        SQLiteDatabase database = this.getWritableDatabase();
        return database.delete("NhomThuoc",
                "tenthuoc = ? ",
                new String[]{medName});
    }
}
