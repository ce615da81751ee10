/*
 * Shows a small Swing window where the user picks a chapter, an exercise letter and a question
 * number, and opens the matching solution PDF. The PDF is copied out of the class path's "pdfs/"
 * folder into the directory the code was loaded from, then passed to the desktop viewer. The
 * constructor runs init. init builds the fields, the button and the links, then getFiles fills the
 * fixed name list and derives chapter codes from it, and addlist shows those codes as labels. The
 * button's listener builds a filename from the current selection and passes it to open. open
 * accepts only listed names and records each copy so that windowClosing can delete it before
 * exiting.
 */
package m2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.MaskFormatter;

/**
 * The layout is null, so each component is placed by its own setBounds call. The fields below are
 * shared between the setup methods and the anonymous listeners they register.
 */
public class M2 extends JFrame{

    /**
     * Decodes the code-source location with UTF-8, turning escapes such as %20 into spaces, and
     * keeps everything up to and including the last '/'. For example, "/opt/app/M2.jar" gives
     * "/opt/app/". decode can throw the checked UnsupportedEncodingException, which is why the
     * constructor has to declare IOException.
     */
    String path = (URLDecoder.decode(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8")).substring(0, (URLDecoder.decode(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8")).lastIndexOf('/') + 1);
    
    /**
     * Copies written by open, in the order they were written. Only the first num slots are filled.
     * open doubles the array when it is full.
     */
    File [] pdfFiles = new File [621] ;
    /**
     * Number of recorded copies, which is also the index of the next free slot in pdfFiles.
     */
    int num=0;

    /**
     * Distinct chapter codes as Strings, in the order they first appear in names. For the shown
     * names this is "1" to "8", then "24", "21" and "22". The "mex2" entries come before the "rev"
     * entries, so "24" comes first of the three.
     */
    ArrayList chapters = new ArrayList();

    int x;
    JList list;
    /**
     * ex is the one-letter exercise field and nu the question-number field, both created in
     * addtxtfields. They must exist before addlist runs, because the list's selection listener
     * writes to ex.
     */
    JTextField ex,nu;
    Object[] chapterLabels;

    /**
     * The original code of the practice chapter, for example "mex2". getFiles sets it when it
     * replaces that code with "24", and the button listener uses it to turn "24" back into a
     * filename part.
     */
    String MEX;
    
    /**
     * Fixed list of valid filenames. open refuses any name not in it. Its first entry sets
     * paperName, and its order sets the order of chapters in the list.
     */
    ArrayList names = new ArrayList();

    /**
     * exLabel is hidden and shown together with ex when the selected list entry is a review or
     * practice entry.
     */
    JLabel   exLabel = new JLabel("Ex name  :") ,
             nuLabel = new JLabel("Q  number:");

    /**
     * Text before the first '_' of the first name, "c3" for the shown list. It is used upper-cased
     * in the title and as the prefix of every filename that open looks up.
     */
    String paperName;
    
    /**
     * Only appends and never clears, so it must run once; getFiles is its only caller here. The
     * entries are sorted as text, so "c3_3_c_10" comes before "c3_3_c_2". Within a chapter this
     * order has no effect; only the order in which chapters first appear matters.
     */
    public void declareNames(){
        names.add("c3_1_a_1.pdf");
        names.add("c3_1_b_1.pdf");
        names.add("c3_1_c_1.pdf");
        names.add("c3_1_d_1.pdf");
        names.add("c3_1_d_2.pdf");
        names.add("c3_1_e_1.pdf");
        names.add("c3_1_e_2.pdf");
        names.add("c3_1_e_3.pdf");
        names.add("c3_1_e_4.pdf");
        names.add("c3_1_e_5.pdf");
        names.add("c3_1_e_6.pdf");
        names.add("c3_2_a_1.pdf");
        names.add("c3_2_a_2.pdf");
        names.add("c3_2_b_1.pdf");
        names.add("c3_2_b_2.pdf");
        names.add("c3_2_b_3.pdf");
        names.add("c3_2_b_4.pdf");
        names.add("c3_2_c_1.pdf");
        names.add("c3_2_c_2.pdf");
        names.add("c3_2_c_3.pdf");
        names.add("c3_2_c_4.pdf");
        names.add("c3_2_c_5.pdf");
        names.add("c3_2_c_6.pdf");
        names.add("c3_2_c_7.pdf");
        names.add("c3_2_d_1.pdf");
        names.add("c3_2_d_2.pdf");
        names.add("c3_2_d_3.pdf");
        names.add("c3_2_d_4.pdf");
        names.add("c3_2_d_5.pdf");
        names.add("c3_2_d_6.pdf");
        names.add("c3_2_d_7.pdf");
        names.add("c3_2_d_8.pdf");
        names.add("c3_2_e_1.pdf");
        names.add("c3_2_e_2.pdf");
        names.add("c3_2_e_3.pdf");
        names.add("c3_2_e_4.pdf");
        names.add("c3_2_e_5.pdf");
        names.add("c3_2_e_6.pdf");
        names.add("c3_2_e_7.pdf");
        names.add("c3_2_e_8.pdf");
        names.add("c3_2_f_1.pdf");
        names.add("c3_2_f_2.pdf");
        names.add("c3_2_f_3.pdf");
        names.add("c3_2_f_4.pdf");
        names.add("c3_2_f_5.pdf");
        names.add("c3_2_f_6.pdf");
        names.add("c3_2_f_7.pdf");
        names.add("c3_2_f_8.pdf");
        names.add("c3_2_f_9.pdf");
        names.add("c3_3_a_1.pdf");
        names.add("c3_3_a_2.pdf");
        names.add("c3_3_a_3.pdf");
        names.add("c3_3_a_4.pdf");
        names.add("c3_3_a_5.pdf");
        names.add("c3_3_b_1.pdf");
        names.add("c3_3_b_2.pdf");
        names.add("c3_3_b_3.pdf");
        names.add("c3_3_b_4.pdf");
        names.add("c3_3_b_5.pdf");
        names.add("c3_3_b_6.pdf");
        names.add("c3_3_b_7.pdf");
        names.add("c3_3_b_8.pdf");
        names.add("c3_3_c_1.pdf");
        names.add("c3_3_c_10.pdf");
        names.add("c3_3_c_11.pdf");
        names.add("c3_3_c_2.pdf");
        names.add("c3_3_c_3.pdf");
        names.add("c3_3_c_4.pdf");
        names.add("c3_3_c_5.pdf");
        names.add("c3_3_c_6.pdf");
        names.add("c3_3_c_7.pdf");
        names.add("c3_3_c_8.pdf");
        names.add("c3_3_c_9.pdf");
        names.add("c3_4_a_1.pdf");
        names.add("c3_4_a_10.pdf");
        names.add("c3_4_a_2.pdf");
        names.add("c3_4_a_3.pdf");
        names.add("c3_4_a_4.pdf");
        names.add("c3_4_a_5.pdf");
        names.add("c3_4_a_6.pdf");
        names.add("c3_4_a_7.pdf");
        names.add("c3_4_a_8.pdf");
        names.add("c3_4_a_9.pdf");
        names.add("c3_4_b_1.pdf");
        names.add("c3_4_b_10.pdf");
        names.add("c3_4_b_2.pdf");
        names.add("c3_4_b_3.pdf");
        names.add("c3_4_b_4.pdf");
        names.add("c3_4_b_5.pdf");
        names.add("c3_4_b_6.pdf");
        names.add("c3_4_b_7.pdf");
        names.add("c3_4_b_8.pdf");
        names.add("c3_4_b_9.pdf");
        names.add("c3_4_c_1.pdf");
        names.add("c3_4_c_10.pdf");
        names.add("c3_4_c_11.pdf");
        names.add("c3_4_c_2.pdf");
        names.add("c3_4_c_3.pdf");
        names.add("c3_4_c_4.pdf");
        names.add("c3_4_c_5.pdf");
        names.add("c3_4_c_6.pdf");
        names.add("c3_4_c_7.pdf");
        names.add("c3_4_c_8.pdf");
        names.add("c3_4_c_9.pdf");
        names.add("c3_5_a_1.pdf");
        names.add("c3_5_a_2.pdf");
        names.add("c3_5_b_1.pdf");
        names.add("c3_5_b_2.pdf");
        names.add("c3_5_b_3.pdf");
        names.add("c3_5_b_4.pdf");
        names.add("c3_5_c_1.pdf");
        names.add("c3_5_c_2.pdf");
        names.add("c3_5_c_3.pdf");
        names.add("c3_5_c_4.pdf");
        names.add("c3_5_c_5.pdf");
        names.add("c3_5_d_1.pdf");
        names.add("c3_5_e_1.pdf");
        names.add("c3_5_e_2.pdf");
        names.add("c3_5_e_3.pdf");
        names.add("c3_5_f_1.pdf");
        names.add("c3_5_f_2.pdf");
        names.add("c3_5_f_3.pdf");
        names.add("c3_5_f_4.pdf");
        names.add("c3_5_f_5.pdf");
        names.add("c3_5_f_6.pdf");
        names.add("c3_5_f_7.pdf");
        names.add("c3_5_f_8.pdf");
        names.add("c3_6_a_1.pdf");
        names.add("c3_6_a_2.pdf");
        names.add("c3_6_a_3.pdf");
        names.add("c3_6_a_4.pdf");
        names.add("c3_6_b_1.pdf");
        names.add("c3_6_b_2.pdf");
        names.add("c3_6_b_3.pdf");
        names.add("c3_6_b_4.pdf");
        names.add("c3_6_b_5.pdf");
        names.add("c3_6_b_6.pdf");
        names.add("c3_6_b_7.pdf");
        names.add("c3_6_b_8.pdf");
        names.add("c3_6_c_1.pdf");
        names.add("c3_6_c_2.pdf");
        names.add("c3_6_c_3.pdf");
        names.add("c3_6_c_4.pdf");
        names.add("c3_6_c_5.pdf");
        names.add("c3_6_c_6.pdf");
        names.add("c3_6_c_7.pdf");
        names.add("c3_6_c_8.pdf");
        names.add("c3_6_d_1.pdf");
        names.add("c3_6_d_10.pdf");
        names.add("c3_6_d_11.pdf");
        names.add("c3_6_d_12.pdf");
        names.add("c3_6_d_2.pdf");
        names.add("c3_6_d_3.pdf");
        names.add("c3_6_d_4.pdf");
        names.add("c3_6_d_5.pdf");
        names.add("c3_6_d_6.pdf");
        names.add("c3_6_d_7.pdf");
        names.add("c3_6_d_8.pdf");
        names.add("c3_6_d_9.pdf");
        names.add("c3_6_e_1.pdf");
        names.add("c3_6_e_2.pdf");
        names.add("c3_6_e_3.pdf");
        names.add("c3_6_e_4.pdf");
        names.add("c3_6_e_5.pdf");
        names.add("c3_6_e_6.pdf");
        names.add("c3_6_e_7.pdf");
        names.add("c3_6_e_8.pdf");
        names.add("c3_6_f_1.pdf");
        names.add("c3_6_f_10.pdf");
        names.add("c3_6_f_11.pdf");
        names.add("c3_6_f_12.pdf");
        names.add("c3_6_f_13.pdf");
        names.add("c3_6_f_14.pdf");
        names.add("c3_6_f_15.pdf");
        names.add("c3_6_f_16.pdf");
        names.add("c3_6_f_17.pdf");
        names.add("c3_6_f_18.pdf");
        names.add("c3_6_f_19.pdf");
        names.add("c3_6_f_2.pdf");
        names.add("c3_6_f_20.pdf");
        names.add("c3_6_f_3.pdf");
        names.add("c3_6_f_4.pdf");
        names.add("c3_6_f_5.pdf");
        names.add("c3_6_f_6.pdf");
        names.add("c3_6_f_7.pdf");
        names.add("c3_6_f_8.pdf");
        names.add("c3_6_f_9.pdf");
        names.add("c3_7_a_1.pdf");
        names.add("c3_7_a_10.pdf");
        names.add("c3_7_a_11.pdf");
        names.add("c3_7_a_12.pdf");
        names.add("c3_7_a_13.pdf");
        names.add("c3_7_a_14.pdf");
        names.add("c3_7_a_15.pdf");
        names.add("c3_7_a_16.pdf");
        names.add("c3_7_a_17.pdf");
        names.add("c3_7_a_18.pdf");
        names.add("c3_7_a_19.pdf");
        names.add("c3_7_a_2.pdf");
        names.add("c3_7_a_20.pdf");
        names.add("c3_7_a_21.pdf");
        names.add("c3_7_a_22.pdf");
        names.add("c3_7_a_23.pdf");
        names.add("c3_7_a_24.pdf");
        names.add("c3_7_a_25.pdf");
        names.add("c3_7_a_3.pdf");
        names.add("c3_7_a_4.pdf");
        names.add("c3_7_a_5.pdf");
        names.add("c3_7_a_6.pdf");
        names.add("c3_7_a_7.pdf");
        names.add("c3_7_a_8.pdf");
        names.add("c3_7_a_9.pdf");
        names.add("c3_7_b_1.pdf");
        names.add("c3_7_b_10.pdf");
        names.add("c3_7_b_11.pdf");
        names.add("c3_7_b_12.pdf");
        names.add("c3_7_b_2.pdf");
        names.add("c3_7_b_3.pdf");
        names.add("c3_7_b_4.pdf");
        names.add("c3_7_b_5.pdf");
        names.add("c3_7_b_6.pdf");
        names.add("c3_7_b_7.pdf");
        names.add("c3_7_b_8.pdf");
        names.add("c3_7_b_9.pdf");
        names.add("c3_7_c_1.pdf");
        names.add("c3_7_c_10.pdf");
        names.add("c3_7_c_11.pdf");
        names.add("c3_7_c_12.pdf");
        names.add("c3_7_c_13.pdf");
        names.add("c3_7_c_2.pdf");
        names.add("c3_7_c_3.pdf");
        names.add("c3_7_c_4.pdf");
        names.add("c3_7_c_5.pdf");
        names.add("c3_7_c_6.pdf");
        names.add("c3_7_c_7.pdf");
        names.add("c3_7_c_8.pdf");
        names.add("c3_7_c_9.pdf");
        names.add("c3_7_d_1.pdf");
        names.add("c3_7_d_10.pdf");
        names.add("c3_7_d_11.pdf");
        names.add("c3_7_d_12.pdf");
        names.add("c3_7_d_13.pdf");
        names.add("c3_7_d_14.pdf");
        names.add("c3_7_d_15.pdf");
        names.add("c3_7_d_2.pdf");
        names.add("c3_7_d_3.pdf");
        names.add("c3_7_d_4.pdf");
        names.add("c3_7_d_5.pdf");
        names.add("c3_7_d_6.pdf");
        names.add("c3_7_d_7.pdf");
        names.add("c3_7_d_8.pdf");
        names.add("c3_7_d_9.pdf");
        names.add("c3_7_e_1.pdf");
        names.add("c3_7_e_10.pdf");
        names.add("c3_7_e_11.pdf");
        names.add("c3_7_e_12.pdf");
        names.add("c3_7_e_2.pdf");
        names.add("c3_7_e_3.pdf");
        names.add("c3_7_e_4.pdf");
        names.add("c3_7_e_5.pdf");
        names.add("c3_7_e_6.pdf");
        names.add("c3_7_e_7.pdf");
        names.add("c3_7_e_8.pdf");
        names.add("c3_7_e_9.pdf");
        names.add("c3_7_f_1.pdf");
        names.add("c3_7_f_10.pdf");
        names.add("c3_7_f_11.pdf");
        names.add("c3_7_f_12.pdf");
        names.add("c3_7_f_13.pdf");
        names.add("c3_7_f_14.pdf");
        names.add("c3_7_f_15.pdf");
        names.add("c3_7_f_16.pdf");
        names.add("c3_7_f_17.pdf");
        names.add("c3_7_f_18.pdf");
        names.add("c3_7_f_19.pdf");
        names.add("c3_7_f_2.pdf");
        names.add("c3_7_f_20.pdf");
        names.add("c3_7_f_3.pdf");
        names.add("c3_7_f_4.pdf");
        names.add("c3_7_f_5.pdf");
        names.add("c3_7_f_6.pdf");
        names.add("c3_7_f_7.pdf");
        names.add("c3_7_f_8.pdf");
        names.add("c3_7_f_9.pdf");
        names.add("c3_8_a_1.pdf");
        names.add("c3_8_a_2.pdf");
        names.add("c3_8_a_3.pdf");
        names.add("c3_8_a_4.pdf");
        names.add("c3_8_a_5.pdf");
        names.add("c3_8_b_1.pdf");
        names.add("c3_8_b_2.pdf");
        names.add("c3_8_b_3.pdf");
        names.add("c3_8_c_1.pdf");
        names.add("c3_8_c_2.pdf");
        names.add("c3_8_c_3.pdf");
        names.add("c3_8_d_1.pdf");
        names.add("c3_8_d_2.pdf");
        names.add("c3_8_d_3.pdf");
        names.add("c3_8_d_4.pdf");
        names.add("c3_8_d_5.pdf");
        names.add("c3_8_d_6.pdf");
        names.add("c3_8_d_7.pdf");
        names.add("c3_8_e_1.pdf");
        names.add("c3_8_f_1.pdf");
        names.add("c3_8_g_1.pdf");
        names.add("c3_8_h_1.pdf");
        names.add("c3_8_i_1.pdf");
        names.add("c3_8_j_1.pdf");
        names.add("c3_8_j_2.pdf");
        names.add("c3_8_j_3.pdf");
        names.add("c3_8_k_1.pdf");
        names.add("c3_8_k_10.pdf");
        names.add("c3_8_k_11.pdf");
        names.add("c3_8_k_12.pdf");
        names.add("c3_8_k_13.pdf");
        names.add("c3_8_k_14.pdf");
        names.add("c3_8_k_15.pdf");
        names.add("c3_8_k_16.pdf");
        names.add("c3_8_k_17.pdf");
        names.add("c3_8_k_2.pdf");
        names.add("c3_8_k_3.pdf");
        names.add("c3_8_k_4.pdf");
        names.add("c3_8_k_5.pdf");
        names.add("c3_8_k_6.pdf");
        names.add("c3_8_k_7.pdf");
        names.add("c3_8_k_8.pdf");
        names.add("c3_8_k_9.pdf");
        names.add("c3_mex2_a_1.pdf");
        names.add("c3_mex2_a_2.pdf");
        names.add("c3_mex2_a_3.pdf");
        names.add("c3_mex2_a_4.pdf");
        names.add("c3_mex2_a_5.pdf");
        names.add("c3_mex2_a_6.pdf");
        names.add("c3_mex2_a_7.pdf");
        names.add("c3_rev1_a_1.pdf");
        names.add("c3_rev1_a_10.pdf");
        names.add("c3_rev1_a_11.pdf");
        names.add("c3_rev1_a_12.pdf");
        names.add("c3_rev1_a_13.pdf");
        names.add("c3_rev1_a_14.pdf");
        names.add("c3_rev1_a_15.pdf");
        names.add("c3_rev1_a_16.pdf");
        names.add("c3_rev1_a_17.pdf");
        names.add("c3_rev1_a_18.pdf");
        names.add("c3_rev1_a_19.pdf");
        names.add("c3_rev1_a_2.pdf");
        names.add("c3_rev1_a_20.pdf");
        names.add("c3_rev1_a_21.pdf");
        names.add("c3_rev1_a_22.pdf");
        names.add("c3_rev1_a_23.pdf");
        names.add("c3_rev1_a_24.pdf");
        names.add("c3_rev1_a_25.pdf");
        names.add("c3_rev1_a_26.pdf");
        names.add("c3_rev1_a_27.pdf");
        names.add("c3_rev1_a_28.pdf");
        names.add("c3_rev1_a_29.pdf");
        names.add("c3_rev1_a_3.pdf");
        names.add("c3_rev1_a_30.pdf");
        names.add("c3_rev1_a_4.pdf");
        names.add("c3_rev1_a_5.pdf");
        names.add("c3_rev1_a_6.pdf");
        names.add("c3_rev1_a_7.pdf");
        names.add("c3_rev1_a_8.pdf");
        names.add("c3_rev1_a_9.pdf");
        names.add("c3_rev2_a_1.pdf");
        names.add("c3_rev2_a_10.pdf");
        names.add("c3_rev2_a_11.pdf");
        names.add("c3_rev2_a_12.pdf");
        names.add("c3_rev2_a_13.pdf");
        names.add("c3_rev2_a_14.pdf");
        names.add("c3_rev2_a_15.pdf");
        names.add("c3_rev2_a_16.pdf");
        names.add("c3_rev2_a_17.pdf");
        names.add("c3_rev2_a_18.pdf");
        names.add("c3_rev2_a_19.pdf");
        names.add("c3_rev2_a_2.pdf");
        names.add("c3_rev2_a_20.pdf");
        names.add("c3_rev2_a_21.pdf");
        names.add("c3_rev2_a_22.pdf");
        names.add("c3_rev2_a_23.pdf");
        names.add("c3_rev2_a_24.pdf");
        names.add("c3_rev2_a_25.pdf");
        names.add("c3_rev2_a_26.pdf");
        names.add("c3_rev2_a_27.pdf");
        names.add("c3_rev2_a_28.pdf");
        names.add("c3_rev2_a_29.pdf");
        names.add("c3_rev2_a_3.pdf");
        names.add("c3_rev2_a_30.pdf");
        names.add("c3_rev2_a_4.pdf");
        names.add("c3_rev2_a_5.pdf");
        names.add("c3_rev2_a_6.pdf");
        names.add("c3_rev2_a_7.pdf");
        names.add("c3_rev2_a_8.pdf");
        names.add("c3_rev2_a_9.pdf");
    }

     /**
      * Final, so the anonymous key listeners on the list, the fields and the button itself can all
      * route keys to it with doClick.
      */
     final JButton btn = new JButton("Go!");
    
    /**
     * setTitle must come after init, because paperName is still null until getFiles runs inside
     * init.
     */
    public M2() throws InterruptedException, IOException, ParseException {  
        init(); 
        setTitle(paperName.toUpperCase() + " Solution Bank  - Alex Sample v3.141592653589793238462643383279502884197169399375105820974944592307816406286208998628034825342117067982148086513282306647093844609550582231725359408128481117450284102701938521105559644622948954930381964428810975665933446128475648233");
    }
    
    /**
     * Builds the window on the main thread. The visible frame keeps the program running after main
     * returns, and windowClosing ends it with System.exit.
     */
    public static void main(String[] args) throws IOException, InterruptedException, ParseException {
        new M2();
    }
    
    /**
     * editChapterLabels must run first so the list model holds labels rather than raw codes. The
     * list index then lines up with the chapters index, which the button relies on.
     */
    public void addlist() {
        editChapterLabels();
        list = new JList(chapterLabels);
        list.setVisible(true);
        // The first row is selected before the selection listener is added, so the listener does
        // not fire for it. ex stays visible for the first chapter, "Chapter 1".
        list.setSelectedIndex(0);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // About 19 pixels per row. With the 11 chapters from the shown names, the list is 209
        // pixels tall.
        list.setBounds(10,10,120,19*chapters.size());//y should equal the number of chapters
        list.addListSelectionListener(new ListSelectionListener(){
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // The review and practice labels come from codes 21 to 24, and every listed file
                // for those chapters uses exercise "a". That is why ex is forced to "A" and
                // hidden. For example, "Review Exercise 1" with question 5 builds
                // "c3_rev1_a_5.pdf".
                String tmp = list.getSelectedValue().toString();
                if(tmp.startsWith("Review") || tmp.startsWith("Practice")){
                    ex.setText("A");
                    ex.setVisible(false);
                    exLabel.setVisible(false);
                }
                else{
                    ex.setVisible(true);
                    exLabel.setVisible(true);
                }
            }
        });
        list.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {}

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter or Space on the list opens the solution for the current selection without
                // moving focus to the button.
                if(e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE)
                    btn.doClick();
            }
            @Override
            public void keyReleased(KeyEvent e) {}
        });   
        add(list);
    }
    
    /**
     * Copies a listed PDF out of the class path, records the copy for deletion, and opens it. A
     * name outside names only produces a message dialog.
     */
    public void open(String filename) throws FileNotFoundException, IOException {
        // Exact string match, so case and leading zeros matter. "c3_1_a_01.pdf" is refused, and so
        // is "c3_1_a_.pdf" from an empty question field.
        if(!names.contains(filename)){
            JOptionPane.showMessageDialog(null, "doesn't exist\nIf it is there in the text book please email me so I can include it support@mail.example");
            return;
        }
        // Logs the requested filename to standard output.
        System.out.println(filename);
        // copy the bundled PDF next to the jar so the desktop viewer can open it
       try (InputStream is = this.getClass().getResourceAsStream("pdfs/" + filename);
            OutputStream os = new FileOutputStream(path + filename)) {

    // read returns -1 at end of stream, which stops the loop. The copy moves in chunks of up to
    // 4096 bytes. FileOutputStream replaces any earlier copy with the same name. Both streams are
    // closed when the try block ends, so the file is complete before the viewer gets it.
    byte[] buffer = new byte[4096];
    int length;
    while ((length = is.read(buffer)) > 0) {
        os.write(buffer, 0, length);
    }
       }

        // Every copy takes the next slot before it goes to the viewer, so it is deleted at close
        // even when the viewer fails. Repeat opens of the same file take a slot each.
        // windowClosing deletes the first num entries. A full array is doubled first.
        if (num == pdfFiles.length) pdfFiles = Arrays.copyOf(pdfFiles, num * 2);
        pdfFiles[num] = new File(path + filename);
        num++;
        // Checks the copy just recorded. The file is opened with the system's default application
        // for it. If Desktop is unsupported, the copy is still written and recorded but nothing
        // opens.
        if (pdfFiles[num - 1].exists() && Desktop.isDesktopSupported())
            Desktop.getDesktop().open(pdfFiles[num - 1]);
    }
    /**
     * Places the button and wires its keyboard and click handling. The click handler is the only
     * place a filename is built.
     */
    public void addBtn(){
        btn.setBounds(170, 110, 100, 50);
btn.addKeyListener(new KeyListener() {

    @Override
    public void keyTyped(KeyEvent e) {}

    @Override
    public void keyPressed(KeyEvent e) {
        // Any key pressed while the button has focus clicks it. Space is left to the button's own
        // binding, which already clicks it once.
        if(e.getKeyCode() != KeyEvent.VK_SPACE)
            btn.doClick();
    }

    @Override
    public void keyReleased(KeyEvent e) {}
});
        // Builds "<paper>_<chapter>_<ex>_<q>.pdf" from the current list selection and both fields,
        // then calls open.
        btn.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e){
            
            // The list index equals the chapters index because editChapterLabels builds
            // chapterLabels from chapters in the same order.
            String chName = chapters.get(list.getSelectedIndex()).toString();
            // The mask stores an upper-case letter and the filenames use lower case, so "C"
            // becomes "c".
            String exChar = ex.getText().toLowerCase();
            
            // Turns the codes that getFiles produced back into filename parts. For example,
            // "Practice Paper" has code "24", which becomes MEX ("mex2"), so question 3 gives
            // "c3_mex2_a_3.pdf".
            if(chName.equals("21")) chName = "rev1";
            if(chName.equals("22")) chName = "rev2";
            if(chName.equals("23")) chName = "rev3";
            if(chName.equals("24")) chName = MEX;
            
            try {  
                open(paperName + "_" + chName + "_" + exChar + "_" + nu.getText() + ".pdf");
            }
            catch(IOException ex){
                // Only IOException is caught here, and its message is shown to the user.
                JOptionPane.showMessageDialog(null, "couldn't open the solution\n" + ex.getMessage());
            }
        }});
        
        add(btn);
    }
    
    /**
     * Creates both input fields, gives them keyboard behaviour and places them with their labels.
     * The MaskFormatter constructor is what can throw ParseException.
     */
    public void addtxtfields() throws ParseException {
        // Mask "U" allows exactly one letter and stores it in upper case.
        ex   = new JFormattedTextField(new MaskFormatter("U"));
        // Starts at "A", which matches the first exercise of every chapter in names.
        ex.setText("A");
        nu   = new JTextField();
        ((AbstractDocument)nu.getDocument()).setDocumentFilter(new NumericDocumentFilter());

        ex.addKeyListener(new KeyListener() {

    @Override
    public void keyTyped(KeyEvent e) {
        // Key listeners run before the component inserts the typed character. This method decides
        // whether to empty the one-character field so a new letter can replace the old one. With
        // the caret at 0, the mask already overwrites in place, so nothing is done.
        if(ex.getCaretPosition() == 0) return;
        
        // With the caret at 1 and the single letter selected, typing replaces the selection, so
        // nothing is done. getSelectedText returns null when nothing is selected, and the
        // resulting exception is swallowed so the code falls through to the clearing step.
        if(ex.getCaretPosition() == 1){
            try {
                if(ex.getSelectedText().length() == 1) return;
            }
            catch (Exception ex){}
        }
        
        // Example: the field holds "A" with the caret after it, and the user types 'c'. The field
        // is cleared, 'c' goes in, and the mask shows "C". Keys that are not letters leave the
        // text alone.
        if(java.lang.Character.isLetter(e.getKeyChar()) && ex.getText().length() != 0)
        ex.setText("");
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Space and Enter click the button instead of editing. Space is not a letter, so the mask
        // would reject it anyway.
        if(e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER)
            btn.doClick();
    }

    @Override
    public void keyReleased(KeyEvent e) {}
});
// The question field has a document filter of class NumericDocumentFilter. Its keys are handled
// like the exercise field's.
nu.addKeyListener(new KeyListener() {

    @Override
    public void keyTyped(KeyEvent e) {}

    @Override
    public void keyPressed(KeyEvent e) {
        // Enter or Space opens the solution straight from the question field.
        if(e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER){
            btn.doClick();
            nu.setText(nu.getText());
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {}
});
// selectAll is queued with invokeLater so it runs after the focus change has finished. Without
// that, the default caret handling could undo the selection. With the number selected, typing a
// new number replaces the old one.
nu.addFocusListener(new FocusListener(){
  @Override
  public void focusGained(final FocusEvent e){
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
              nu.selectAll();
          }
      });
  }
  @Override
  public void focusLost(final FocusEvent e){}
});
        // Fields sit at x 250 and their labels at x 170, in rows at y 10 and y 50, to the right of
        // the 120-pixel-wide list.
        ex.setBounds(250, 10, 30,20);
        nu.setBounds(250, 50, 30,20);
        exLabel.setBounds(170, 10, 60, 20);
        nuLabel.setBounds(170, 50, 70, 20);

        
        add(ex);
        add(nu); 
        add(nuLabel);
        add(exLabel);
    }
    
    /**
     * Adds five underlined blue labels that react to mouse clicks through LinkOpener. The last one
     * is placed at x 1100, past the right edge of the 350-pixel-wide window, so it shows only if
     * the window is made wider.
     */
    public void addLinks() {
        
        JLabel link1 = new JLabel("<html><u>Updates</u></html>");
        link1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link1.addMouseListener(new LinkOpener("http://links.example/updates" ));
        link1.setBounds(170, 200, 50, 13);
        link1.setForeground(Color.blue);
        add(link1);
        
        JLabel link2 = new JLabel("<html><u>Donate :)</u></html>");
        link2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link2.addMouseListener(new LinkOpener("http://links.example/donate" ));
        link2.setBounds(170, 220, 50, 13);
        link2.setForeground(Color.blue);
        add(link2); 
        
        JLabel link3 = new JLabel("<html><u>procrastinate</u></html>");
        link3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link3.addMouseListener(new LinkOpener("http://links.example/procrastinate" ));
        link3.setBounds(170, 240, 120, 13);
        link3.setForeground(Color.blue);
        add(link3);
        
        JLabel link4 = new JLabel("<html><u>resources.example</u></html>");
        link4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link4.addMouseListener(new LinkOpener("http://links.example/resources" ));
        link4.setBounds(170, 260, 120, 13);
        link4.setForeground(Color.blue);
        add(link4);        
        JLabel link5 = new JLabel("<html><u>U found me!!</u></html>");
        link5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link5.addMouseListener(new LinkOpener("http://links.example/found" ));
        link5.setBounds(1100, 140, 120, 13);
        link5.setForeground(Color.blue);
        add(link5);
    }
    
    /**
     * The order of steps matters. The fields must exist before addlist, because the list listener
     * uses ex. getFiles must run before addlist, because editChapterLabels reads chapters.
     * getFiles must also run before the constructor's setTitle.
     */
    public void init() throws IOException, ParseException {
        setLayout(null);
        setVisible(true);
        addtxtfields();
        addBtn();
        addLinks();
        
        getFiles();
        addlist();
        // Gives the keyboard to the list first, so arrow keys pick a chapter and Enter opens it at
        // once.
        list.requestFocus();

        
        // The second call decides the final size: 350 by 320.
        setSize(500, 400);
        setSize(350, 320);
        // Only windowClosing does any work: it cleans up the copies and ends the program.
        addWindowListener(new WindowListener() {

    @Override
    public void windowOpened(WindowEvent e) {}

    @Override
    public void windowClosing(WindowEvent e) {
        // Deletes every copy that open recorded. The exists check skips files that are already
        // gone, including a second slot for the same file after the first slot's delete.
        // System.exit is what ends the program, because this listener does not dispose the frame.
        for(int i=0; i<num; i++)
            if(pdfFiles[i].exists())
                pdfFiles[i].delete();
        System.exit(0);
    }

    @Override
    public void windowClosed(WindowEvent e) {
        
    }

    @Override
    public void windowIconified(WindowEvent e) {}

    @Override
    public void windowDeiconified(WindowEvent e) {}

    @Override
    public void windowActivated(WindowEvent e) {}

    @Override
    public void windowDeactivated(WindowEvent e) {}
});
    }
    
    /**
     * Maps each chapter code to its list label, keeping the same index. A code that is not listed
     * here, such as "14", leaves a null entry. The listener in addlist depends on the "Review" and
     * "Practice" prefixes used here. For the shown names, the labels run "Chapter 1" to "Chapter
     * 8", then "Practice Paper", "Review Exercise 1" and "Review Exercise 2".
     */
    public void editChapterLabels() {
        // chapterLabels has exactly one entry per chapter and stays index-aligned with it.
        chapterLabels = new Object[chapters.size()];
        for(int i=0; i<chapters.size(); i++){
            
             if(chapters.get(i).toString().equals("1"))
                chapterLabels[i] = "Chapter 1";
             
             if(chapters.get(i).toString().equals("2"))
                chapterLabels[i] = "Chapter 2";
            
             if(chapters.get(i).toString().equals("3"))
                chapterLabels[i] = "Chapter 3";
            
             if(chapters.get(i).toString().equals("4"))
                chapterLabels[i] = "Chapter 4";
            
             if(chapters.get(i).toString().equals("5"))
                chapterLabels[i] = "Chapter 5";
            
             if(chapters.get(i).toString().equals("6"))
                chapterLabels[i] = "Chapter 6";
            
             if(chapters.get(i).toString().equals("7"))
                chapterLabels[i] = "Chapter 7";
            
             if(chapters.get(i).toString().equals("8"))
                chapterLabels[i] = "Chapter 8";
            
             if(chapters.get(i).toString().equals("9"))
                chapterLabels[i] = "Chapter 9";
            
             if(chapters.get(i).toString().equals("10"))
                chapterLabels[i] = "Chapter 10";
              
             if(chapters.get(i).toString().equals("11"))
                chapterLabels[i] = "Chapter 11";
             
             if(chapters.get(i).toString().equals("12"))
                chapterLabels[i] = "Chapter 12";
             
             if(chapters.get(i).toString().equals("13"))
                chapterLabels[i] = "Chapter 13";            
             
             if(chapters.get(i).toString().equals("21"))
                chapterLabels[i] = "Review Exercise 1";
             
             if(chapters.get(i).toString().equals("22"))
                chapterLabels[i] = "Review Exercise 2";
             
             if(chapters.get(i).toString().equals("23"))
                chapterLabels[i] = "Review Exercise 3";
            
             if(chapters.get(i).toString().equals("24"))
                chapterLabels[i] = "Practice Paper";
        }
    }
    
    /**
     * Fills names, derives paperName, and builds chapters as string codes. rev1..rev3 become
     * 21..23 and any "mex" chapter becomes 24, so that editChapterLabels can label them.
     */
    public void getFiles() throws IOException{
        declareNames();
        // Needs at least one name containing '_'. "c3_1_a_1.pdf" gives "c3".
        paperName = names.get(0).toString().substring(0, names.get(0).toString().indexOf('_'));
        for (int i = 0; i < names.size(); i++) {
            // chapter part of "<paper>_<chapter>_<ex>_<q>.pdf"; review and practice chapters map to 21..24
            String ch = names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).
                  substring(0, names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).indexOf('_'));
              
             // Example: "c3_rev1_a_10.pdf" becomes "rev1_a_10.pdf" after the first '_'. That is
             // cut at the next '_' to give "rev1", which becomes "21".
             if(ch.equals("rev1")) ch = "21";
             if(ch.equals("rev2")) ch = "22";
             if(ch.equals("rev3")) ch = "23";
             // Each chapter starting with "mex" overwrites MEX and becomes "24". If there were
             // several different ones, only the last would be reachable from the list.
             if(ch.startsWith("mex")){
                 MEX = ch;
                 ch = "24";
             }
             // List.contains is a linear scan, which is enough here. Because of it, each code is
             // added once, at its first appearance.
             if(!chapters.contains(ch)){
                chapters.add(ch);
            }
        }
    }

}
