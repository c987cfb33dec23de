/*
 * Mutable holder for one tariff row, filled field by field by SqlDatabaseHelper.barchaTariflar
 * through the no-argument constructor and setters. That reader sets only id, summa, kod and one
 * language's title and description, so name, photo and the other language's fields stay null. In
 * Russian mode the Russian description is also written into descr_uz, so getDescr_uz returns the
 * description for either language while descr_ru is left unset by that path.
 */
package uz.nisd.uzmobileums.Model;

public class ModelTarif {
    int id;
    String name;
    String title_uz;
    /**
     * Holds the description in whichever language the reader chose, not only Uzbek.
     */
    String descr_uz;
    String title_ru;
    String descr_ru;
    String summa;
    String photo;
    String kod;

    /**
     * The database reader uses this constructor, so every field starts as null or 0 and only the
     * columns it copies get a value.
     */
    public ModelTarif() {
    }

    public ModelTarif(int id, String name, String title_uz, String descr_uz, String title_ru, String descr_ru, String summa, String photo, String kod) {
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
