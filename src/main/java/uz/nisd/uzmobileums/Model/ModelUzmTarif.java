/*
 * Mutable holder for one row of the tarifuzm table, built by SqlDatabaseHelper.barchaUzmTariflar
 * with the no-argument constructor and setters. That reader sets id, summa, kod and the title for
 * the current language. It writes the description into descr_uz in both languages, reading desc_ru
 * or desc_uz from the table. name, photo and descr_ru therefore stay null on that path. The full
 * constructor copies all nine values as given.
 */
package uz.nisd.uzmobileums.Model;

public class ModelUzmTarif {
    int id;
    String name;
    String title_uz;
    /**
     * Filled from the table's desc_uz or desc_ru column, whichever language is active.
     */
    String descr_uz;
    String title_ru;
    String descr_ru;
    String summa;
    String photo;
    String kod;

    /**
     * Used by the database reader; unset strings remain null and id stays 0 until setId runs.
     */
    public ModelUzmTarif() {
    }

    public ModelUzmTarif(int id, String name, String title_uz, String descr_uz, String title_ru, String descr_ru, String summa, String photo, String kod) {
        this.id = id;
        this.name = name;
        this.title_uz = title_uz;
        this.descr_uz = descr_uz;
        this.title_ru = title_ru;
        this.descr_ru = descr_ru;
        this.summa = summa;
        this.photo = photo;
        this.kod = kod;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle_uz() {
        return title_uz;
    }

    public void setTitle_uz(String title_uz) {
        this.title_uz = title_uz;
    }

    public String getDescr_uz() {
        return descr_uz;
    }

    public void setDescr_uz(String descr_uz) {
        this.descr_uz = descr_uz;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getDescr_ru() {
        return descr_ru;
    }

    public void setDescr_ru(String descr_ru) {
        this.descr_ru = descr_ru;
    }

    public String getSumma() {
        return summa;
    }

    public void setSumma(String summa) {
        this.summa = summa;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
