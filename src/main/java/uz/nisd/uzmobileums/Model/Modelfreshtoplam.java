/*
 * Mutable holder for one row of the fresh table, created by SqlDatabaseHelper.barchaFreshtoplamlar
 * through the no-argument constructor and setters. That reader sets only id, kod, one title and
 * the description, storing the description in descrr_uz whether the table column was descrr_uz or
 * descrr_ru. summa, name and descrr_ru are not read by it and so remain null. The field names use
 * a doubled r, matching the table's column names.
 */
package uz.nisd.uzmobileums.Model;

public class Modelfreshtoplam {
    int id;
    String name;
    String title_uz;
    /**
     * Carries the active language's description, because the reader routes the Russian text here
     * too.
     */
    String descrr_uz;
    String title_ru;
    String descrr_ru;
    String summa;
    String kod;

    public Modelfreshtoplam() {
    }

    public Modelfreshtoplam(int id, String name, String title_uz, String descrr_uz, String title_ru, String descrr_ru, String summa, String kod) {
        this.id = id;
        this.name = name;
        this.title_uz = title_uz;
        this.descrr_uz = descrr_uz;
        this.title_ru = title_ru;
        this.descrr_ru = descrr_ru;
        this.summa = summa;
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

    public String getDescrr_uz() {
        return descrr_uz;
    }

    public void setDescrr_uz(String descrr_uz) {
        this.descrr_uz = descrr_uz;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getDescrr_ru() {
        return descrr_ru;
    }

    public void setDescrr_ru(String descrr_ru) {
        this.descrr_ru = descrr_ru;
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
