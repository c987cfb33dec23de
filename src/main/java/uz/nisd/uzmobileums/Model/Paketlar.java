/*
 * Mutable holder for one row of the ism table, filled by SqlDatabaseHelper.barchaPaketlar. That
 * reader sets _id, price, kod and either the Russian or the Uzbek title and description, depending
 * on whether the stored locale is exactly "Ru". Unlike the tariff holders, Russian text goes into
 * the _ru fields here, so callers must pick getTitle_ru or getTitle_uz to match the locale.
 * cat_id, diler_id, cat_uz and cat_ru are not touched by that reader and keep their defaults of 0
 * or null. The full constructor copies all eleven values as given.
 */
package uz.nisd.uzmobileums.Model;

public class Paketlar {

    /**
     * Exposed as get_id/set_id; the constructor's id parameter is stored here.
     */
    int _id;
    int cat_id;
    String title_uz;
    String desc_uz;
    String title_ru;
    String desc_ru;
    String price;
    String diler_id;
    String kod;
    String cat_uz;
    String cat_ru;

    /**
     * The database reader relies on this constructor and then calls only the setters for columns
     * it copies.
     */
    public Paketlar() {

    }

    /**
     * Argument order matters: id comes first and cat_ru last, and all strings are stored as
     * passed, null included.
     */
    public Paketlar(int id, int cat_id, String title_uz, String desc_uz, String title_ru, String desc_ru, String price, String diler_id, String kod, String cat_uz, String cat_ru) {
        this._id = id;
        this.cat_id = cat_id;
        this.title_uz = title_uz;
        this.desc_uz = desc_uz;
        this.title_ru = title_ru;
        this.desc_ru = desc_ru;
        this.price = price;
        this.diler_id = diler_id;
        this.kod = kod;
        this.cat_uz = cat_uz;
        this.cat_ru = cat_ru;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getTitle_uz() {
        return title_uz;
    }

    public void setTitle_uz(String title_uz) {
        this.title_uz = title_uz;
    }

    public String getDesc_uz() {
        return desc_uz;
    }

    public void setDesc_uz(String desc_uz) {
        this.desc_uz = desc_uz;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getDesc_ru() {
        return desc_ru;
    }

    public void setDesc_ru(String desc_ru) {
        this.desc_ru = desc_ru;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiler_id() {
        return diler_id;
    }

    public void setDiler_id(String diler_id) {
        this.diler_id = diler_id;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getCat_uz() {
        return cat_uz;
    }

    public void setCat_uz(String cat_uz) {
        this.cat_uz = cat_uz;
    }

    public String getCat_ru() {
        return cat_ru;
    }

    public void setCat_ru(String cat_ru) {
        this.cat_ru = cat_ru;
    }
}
