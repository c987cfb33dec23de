/*
 * Mutable holder for one record: an int id and category id, titles in Uzbek and Russian, and a sum
 * and code kept as strings. The fields are package-private, so classes in this package can read
 * them directly as well as through the accessors.
 */
package uz.nisd.uzmobileums.Model;

public class Daqiqa {
    int id;
    int cat_id;
    String title_uz;
    String title_ru;
    /**
     * The sum is stored as text, so no numeric parsing or rounding happens here.
     */
    String summa;
    String kod;

    /**
     * Leaves the ints at 0 and the strings null until the setters run.
     */
    public Daqiqa() {
    }

    public Daqiqa(int id, int cat_id, String title_uz, String title_ru, String summa, String kod) {
        this.id = id;
        this.cat_id = cat_id;
        this.title_uz = title_uz;
        this.title_ru = title_ru;
        this.summa = summa;
        this.kod = kod;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getSumma() {
        return summa;
    }

    public void setSumma(String summa) {
        this.summa = summa;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
