/*
 * Standalone Swing window showing a scrollable list seeded from the cities array, with a Remove
 * button that deletes the selected entry and an Add button that appends text typed into an input
 * dialog. Both buttons change only the list model, and the JList shows the change. main opens the
 * window, and closing it exits the program.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Testing extends JFrame{

    String[] cities = {"London", "Madrid", "New York",
                       "Rome", "Sydney", "Toronto", "Washington"};
    /**
     * The JList displays this model, so changes made here appear in the list.
     */
    DefaultListModel listModel = new DefaultListModel();
    JList list = new JList(listModel);

    public Testing() {

        setLocation(400, 300);
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        for(int x = 0; x < cities.length; x++){
            listModel.addElement(cities[x]);
        }

        JScrollPane sp = new JScrollPane(list);
        sp.setPreferredSize(new Dimension(100, 150));

        JButton btnAdd = new JButton("Add");
        btnAdd.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                String newItem = JOptionPane.showInputDialog(
                                    getContentPane(), "Add new city");
                // Cancelling the input dialog returns null and empty text is skipped; duplicates
                // are allowed.
                if(newItem != null && !newItem.equals(""))
                    listModel.addElement(newItem);
            }
        });

        JButton btnRemove = new JButton("Remove");
        btnRemove.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                int itemIndex = list.getSelectedIndex();
                // getSelectedIndex gives -1 when nothing is selected, so the guard avoids removing
                // at an invalid index.
                if(itemIndex > -1)
                    listModel.removeElementAt(itemIndex);
            }
        });

        // One row with two equal cells: Remove on the left, Add on the right.
        JPanel jp = new JPanel(new GridLayout(1,2));
        jp.add(btnRemove);
        jp.add(btnAdd);

        getContentPane().add(sp, BorderLayout.CENTER);
        getContentPane().add(jp, BorderLayout.SOUTH);

        // Sizes the frame to its contents, with the list area at its 100x150 preferred size.
        pack();
    }

    public static void main(String[] args){
       new Testing().setVisible(true);
    }
}
