leaf
- Duration -
lowMin: 4000.0
lowMax: 4000.0
- Options -
continuous: true
- Image Path -
leaf.png
